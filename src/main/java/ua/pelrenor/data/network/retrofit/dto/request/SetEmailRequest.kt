// DTO: body of POST /api/v1/players/email/set (the contacts screen's setEmail).
package ua.pelrenor.data.network.retrofit.dto.request

import o4.b_2

data class SetEmailRequest(
    @b_2("email")
    val email: String
)
