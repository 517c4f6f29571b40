// DTO: answer of POST /api/v1/marketing/championship/participants; TournamentParticipator reads championshipID.
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class TournamentParticipateResult(
    @b_2("championshipID") val championshipID: Long
)
