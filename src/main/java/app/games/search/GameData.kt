/*
 * Pairs a network Game with whether it is currently marked favorite.
 */
package app.games.search

import ua.pelrenor.data.network.retrofit.dto.response.Game

data class GameData(
    val game: Game,
    val favorite: Boolean
)
