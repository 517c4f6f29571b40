/*
 * Adapts a two-argument callback that opens a game: it builds an OpenGameRequest from the game
 * type's string form, the game id and the view model's provider id, then passes it with the game
 * to openGame.
 */
package app.games.search

import app.game.GameActions
import model.GameType
import ua.pelrenor.data.network.retrofit.dto.request.OpenGameRequest

internal class OpenGameAction(
    private val viewModel: SearchViewModel,
) : Function2<GameData, GameType, Unit> {
    override fun invoke(
        gameData: GameData,
        gameType: GameType,
    ) {
        viewModel.openGame(
            request = OpenGameRequest(
                gameType.toString(),
                gameData.game.id,
                viewModel.providerId,
            ),
            game = gameData.game,
        )
    }
}
