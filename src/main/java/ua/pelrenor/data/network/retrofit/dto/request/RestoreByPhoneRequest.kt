package ua.pelrenor.data.network.retrofit.dto.request

import o4.b_2

/**
 * Restore request by phone.
 */
data class RestoreByPhoneRequest(
    @b_2("phone")
    val phone: String
)
