/*
 * Wraps one nullable status flag, so null and false are separate cases for callers.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class Enable2FaResult(
    @b_2("status")
    val status: Boolean?
)
