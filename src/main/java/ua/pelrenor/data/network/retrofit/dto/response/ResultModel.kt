// DTO: one row of tournament results (TournamentResultsModel), mapped to app.tournaments.model.ResultItem.
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class ResultModel(
    @b_2("place") val place: Int?,
    @b_2("playerID") val playerID: Long?,
    @b_2("points") val points: Long?,
    @b_2("prize") val prize: String?
)
