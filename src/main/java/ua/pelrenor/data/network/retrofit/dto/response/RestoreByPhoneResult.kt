// DTO: answer of a password restore by phone: the player to name in RestoreEnterCodeRequest and the SMS timers.
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class RestoreByPhoneResult(
    @b_2("playerId") val playerId: Long?,
    @b_2("phone") val phone: String?,
    @b_2("timeEnd") val timeEnd: Long?,
    @b_2("timeResend") val timeResend: Long?
)
