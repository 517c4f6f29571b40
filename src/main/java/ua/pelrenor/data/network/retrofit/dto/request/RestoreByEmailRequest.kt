package ua.pelrenor.data.network.retrofit.dto.request

import o4.b_2

/**
 * Restore request by email.
 */
data class RestoreByEmailRequest(
    @b_2("email")
    val email: String
)
