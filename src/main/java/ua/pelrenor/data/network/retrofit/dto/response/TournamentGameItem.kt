// DTO: one game of a tournament stage (GET .../stage/{championship_id}/{stage_id}/games).
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class TournamentGameItem(
    @b_2("id") val id: Long?,
    @b_2("favorite") val favorite: Boolean?,
    @b_2("slug") val slug: String?,
    @b_2("system") val system: String?,
    @b_2("sectionSlug") val sectionSlug: String?,
    @b_2("name") val name: String? = null
)
