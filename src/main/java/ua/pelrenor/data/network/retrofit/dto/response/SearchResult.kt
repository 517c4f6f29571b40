// DTO: answer of POST /api/v1/casino/search, read by app/games/search/SearchCoroutine.kt.
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class SearchResult(
    @b_2("systems") val systems: List<ProviderSystemsItem>?,
    @b_2("games") val games: List<Game>?,
    @b_2("possibleGames") val possibleGames: List<Game>?
)
