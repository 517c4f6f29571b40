/*
 * Asks the view model to open a game, building the request from the lowercased orientation name,
 * the game id and the section slug.
 */
package tournament

import app.startup.OrientationAngles
import ua.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import ua.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import java.util.Locale

internal fun OpenGameAction(
    viewModel: TournamentViewModel,
    game: TournamentGameItem,
    gameType: OrientationAngles,
) {
    // The lifecycle observer reads this flag on ON_RESUME to refresh the screen when the user
    // returns.
    viewModel.gameOpened = true
    viewModel.openGame(
        OpenGameRequest(
            gameType.name.lowercase(Locale.ROOT),
            game.id,
            game.sectionSlug,
        ),
        game.slug,
        game.system,
    )
}
