/*
 * Wraps a single code string under the b_2 key code.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import o4.b_2

data class ConfirmPhoneRequest(
    @b_2("code") val code: String
)
