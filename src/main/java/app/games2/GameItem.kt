/*
 * Wraps a game; favorite starts from game.favorite and can then change separately.
 */
package app.games2

import ua.pelrenor.data.network.retrofit.dto.response.Game

data class GameItem(val game: Game) {
    var favorite: Boolean? = game.favorite
}
