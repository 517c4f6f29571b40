/*
 * Toggles a game's favorite flag on the server, then writes the server's answer into both the
 * games and possibleGames lists of the view model.
 */
package app.games.search

import base.dismissAll

internal class MarkFavoriteCoroutine(
    private val viewModel: SearchViewModel,
    private val gameData: GameData,
) {
    suspend operator fun invoke() {
        val authApi = viewModel.authRepository
        // Without authorization no request is sent, and dismissAll is called on the view model
        // instead.
        if (!authApi.isAuthorized()) {
            viewModel.dismissAll()
        } else {
            // Requests the opposite of the local flag: a game held with favorite true sends false.
            val response = viewModel.authRepository.api.markFavorite(gameData.game.id, !gameData.favorite)
            if ((response != null) && response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    // The id and flag come from the response, not from gameData; a null body or
                    // null gameId leaves both lists unchanged.
                    result.gameId?.toLong()?.let {
                        viewModel.games.value = SearchViewModel.withFavorite(viewModel, viewModel.games.value, it, result.isFavorite)
                        viewModel.possibleGames.value = SearchViewModel.withFavorite(viewModel, viewModel.possibleGames.value, it, result.isFavorite)
                    }
                }
            } else {
                viewModel.handleError(response)
            }
        }
    }
}
