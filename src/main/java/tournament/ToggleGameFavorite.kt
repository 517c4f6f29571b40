/*
 * For authorized users, flips a game's favorite flag on the server, updates the matching entry in
 * games and logs an analytics event.
 */
package tournament

import app.telemetry.AnalyticsEvents
import app.tournaments.model.TournamentGame

suspend fun TournamentViewModel.ToggleGameFavorite(game: TournamentGame) {
    if (!apiService.isAuthorized()) {
        dismissAll()
        return
    }
    val isFavorite = !game.favorite
    val result = apiService.pelrenorApi.markFavorite(game.game.id, isFavorite)
    if (result?.isSuccessful == true) {
        games.value?.let { list ->
            list.find { it == game }?.let {
                // The entry is replaced in place, so games.value keeps the same object. A missing
                // body stores false. If no entry matches, the list is left as it is, but the event
                // is still logged.
                list[list.indexOf(it)] = TournamentGame(it.game, result.body()?.isFavorite ?: false)
            }
        }

        AnalyticsEvents.logFavourite(game.game.slug, game.game.system, game.game.sectionSlug)
    } else {
        handleError(result)
    }
}
