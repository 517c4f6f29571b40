/*
 * Opens a game through the view model. It sends the lower-cased name of p2 as financeType,
 * together with the game's id and the view model's section name.
 */
package app.games2

import app.model.OrientationAngles
import ua.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import ua.pelrenor.data.network.retrofit.dto.response.Game

class OpenGameFunction(
    private val viewModel: GamesViewModel
) : Function2<Game, OrientationAngles, Unit> {

    override fun invoke(p1: Game, p2: OrientationAngles) {
        // For example, a name ABC is sent as abc.
        val gameType = p2.name.lowercase()
        val gameId = p1.id
        val sectionName = viewModel.sectionName

        viewModel.openGame(
            request = OpenGameRequest(
                financeType = gameType,
                gameId = gameId,
                sectionName = sectionName,
            ),
            game = p1
        )
    }
}
