// DTO: the JSON body of a 400 answer, read by GlobalEventsViewModel (message) and registration (code).
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class ErrorResult(
    @b_2("code") val code: Int?,
    @b_2("message") val message: String?
)
