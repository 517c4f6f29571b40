// DTO: one tournament of the lobby list (TournamentsResult), mapped to the list's Tournament card.
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class TournamentModel(
    @b_2("id") val id: Long?,
    @b_2("name") val name: String?,
    @b_2("img") val img: String?,
    @b_2("prizeFund") val prizeFund: Long?,
    @b_2("activityStatus") val activityStatus: Int?,
    @b_2("startTime") val startTime: Long?,
    @b_2("endTime") val endTime: Long?,
    @b_2("type") val type: Int?,
    @b_2("participateButtonName") val participateButtonName: String?,
    @b_2("slug") val slug: String?
)
