/*
 * Holds one game record returned in a network response. Each property is tagged with b_2 and a
 * string key, which mostly matches the property name; a few keys use snake case instead, such as
 * provider_game_id, system_id and type_id.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

/**
 * Every property is nullable, including id, so callers must handle null for any field. Only
 * favorite is a var and can be changed after construction. The generated equals, hashCode and copy
 * include every property, so changing favorite on an instance also changes its equality and hash.
 */
data class Game(
    @b_2("background") val background: String?,
    @b_2("bonusIsProhibited") val bonusIsProhibited: Boolean?,
    @b_2("countries") val countries: List<String>?,
    @b_2("demo") val demo: Boolean?,
    @b_2("exclusive") val exclusive: Boolean?,
    @b_2("favorite") var favorite: Boolean?,
    @b_2("freespin") val freespin: Boolean?,
    @b_2("hall") val hall: String?,
    @b_2("hot") val hot: Boolean?,
    @b_2("id") val id: Long?,
    @b_2("img") val img: String?,
    @b_2("lowBet") val lowBet: Boolean?,
    @b_2("mode") val mode: Int?,
    @b_2("name") val name: String?,
    @b_2("nameInUrl") val nameInUrl: String?,
    @b_2("new") val new: Boolean?,
    @b_2("priority") val priority: Int?,
    @b_2("providerId") val providerId: Int?,
    @b_2("provider_game_id") val providerGameId: String?,
    @b_2("recomended") val recomended: Boolean?,
    @b_2("route") val route: String?,
    @b_2("sections") val sections: List<Int>?,
    @b_2("sort") val sort: Int?,
    @b_2("subtype") val subtype: String?,
    @b_2("subtypeId") val subtypeId: Int?,
    @b_2("system") val system: String?,
    @b_2("systemDisplayName") val systemDisplayName: String?,
    @b_2("slug") val slug: String?,
    @b_2("systemSlug") val systemSlug: String?,
    @b_2("sectionSlug") val sectionSlug: String?,
    @b_2("system_id") val systemId: Int?,
    @b_2("table_game") val tableGame: Boolean?,
    @b_2("top_mounth") val topMounth: Boolean?,
    @b_2("top_week") val topWeek: Boolean?,
    @b_2("tournaments") val tournaments: List<Any>?,
    @b_2("type") val type: String?,
    @b_2("typeIDs") val typeIDs: List<Int>?,
    @b_2("type_id") val typeId: Int?,
    @b_2("updatedNewFlag") val updatedNewFlag: String?,
)
