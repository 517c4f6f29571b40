package ua.pelrenor.data.network.retrofit.dto.request

import o4.b_2

/**
 * Restore enter code request.
 *
 * code     - code entered by the user
 * playerId - player id
 */
data class RestoreEnterCodeRequest(
    @b_2("code")
    val code: String,
    @b_2("playerId")
    val playerId: Long
)
