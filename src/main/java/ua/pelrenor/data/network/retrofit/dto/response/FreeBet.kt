/*
 * Holds a non-null balance and exist flag, so both are required at construction.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class FreeBet(
    @b_2("balance")
    val balance: Double,
    @b_2("exist")
    val exist: Boolean
)
