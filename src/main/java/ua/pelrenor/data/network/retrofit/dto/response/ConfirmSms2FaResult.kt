/*
 * Two-factor SMS confirmation reply whose nullable Boolean status can be true, false or null.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class ConfirmSms2FaResult(
    @b_2("status") val status: Boolean?
)
