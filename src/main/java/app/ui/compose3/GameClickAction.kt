/*
 * Maps each click kind to a GamesScreenActions call. INFO goes to onInfoClick, while REAL and DEMO
 * both call openGame with the matching ImageComposable value and the same Game.
 */
package app.ui.compose3

import app.games2.GamesScreenActions
import app.ui.compose2.ImageComposable
import ua.pelrenor.data.network.retrofit.dto.response.Game

// Action for handling user interactions
enum class GameClickAction {
    REAL,
    DEMO,
    INFO
}

fun GameClickAction.invoke(useTrustHistoryFromSource: GamesScreenActions, it: Game) {
    when (this) {
        GameClickAction.INFO -> useTrustHistoryFromSource.onInfoClick(it)
        GameClickAction.REAL -> useTrustHistoryFromSource.openGame(it, ImageComposable.REAL)
        GameClickAction.DEMO -> useTrustHistoryFromSource.openGame(it, ImageComposable.DEMO)
    }
}
