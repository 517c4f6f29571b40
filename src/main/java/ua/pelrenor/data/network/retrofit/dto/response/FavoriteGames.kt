/*
 * Holds favorite game ids as a reassignable, nullable list that defaults to null.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class FavoriteGames(
    @b_2("games_id")
    var gamesId: List<Int>? = null
)
