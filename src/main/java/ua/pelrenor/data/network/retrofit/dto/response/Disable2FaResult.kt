/*
 * Carries a phone string and end and resend times as Long values, any of which may be null.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class Disable2FaResult(
    @b_2("phone")
    val phone: String?,
    @b_2("timeEnd")
    val timeEnd: Long?,
    @b_2("timeResend")
    val timeResend: Long?
)
