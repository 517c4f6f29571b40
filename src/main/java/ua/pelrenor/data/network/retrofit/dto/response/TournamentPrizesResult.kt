// DTO: answer of GET /api/v1/marketing/championship/prize/list; the tournament screens read prizeList.
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class TournamentPrizesResult(
    @b_2("prizeList") val prizeList: List<PrizesItem>?
) {
    /** Compiled callers read the compose compiler's stability flags through it (app.tabs.`$stable`). */
    companion object
}
