// DTO: answer of GET /api/v1/marketing/championship/detail-by-id/{id}, mapped to app.tournaments.model.TournamentDetails.
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

/**
 * Every field is nullable, so a parsed answer may lack any of them. The stages and activeStageId
 * come next to the details block, not inside it.
 */
data class TournamentDetailsResult(
    @b_2("details") val details: DetailsResult?,
    @b_2("stages") val stages: List<StageModel>?,
    @b_2("type") val type: Int?,
    @b_2("activeStageId") val activeStageId: Long?,
    @b_2("participateButtonName") val participateButtonName: String?
)
