/*
 * Same single code field as ConfirmPhoneRequest, but a plain class rather than data.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import o4.b_2

class ConfirmSms2FaRequest(
    @b_2("code") val code: String
)
