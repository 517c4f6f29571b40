/*
 * Holds casino bonus state in five non-null fields: balance is a Double, and the progress and sum
 * values are Floats.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class CasinoBonus(
    @b_2("balance")
    val balance: Double,
    @b_2("exist")
    val exist: Boolean,
    @b_2("progressPercent")
    val progressPercent: Float,
    @b_2("progressSum")
    val progressSum: Float,
    @b_2("sumToPlay")
    val sumToPlay: Float
)
