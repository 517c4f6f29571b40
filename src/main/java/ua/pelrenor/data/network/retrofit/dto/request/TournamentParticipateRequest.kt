/*
 * Gson request body sending a championship id and participation flag under keys championshipID and
 * isParticipation.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class TournamentParticipateRequest(
    @SerializedName("championshipID")
    val championshipID: Long,
    @SerializedName("isParticipation")
    val isParticipation: Boolean,
)
