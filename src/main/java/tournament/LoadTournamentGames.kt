/*
 * Fetches one stage's games and wraps each as a TournamentGame, treating a missing favorite flag
 * as false; a failure leaves an empty list.
 */
package tournament

import app.collections.ResultList
import app.tournaments.model.TournamentGame

suspend fun TournamentViewModel.LoadTournamentGames(stageId: Long) {
    loadingState.value = true
    val result = apiService.pelrenorApi.getTournamentStageGames(tournamentId, stageId)
    if (result?.isSuccessful == true) {
        // A successful response with no body leaves the previous games unchanged.
        result.body()?.let { list ->
            games.value = ResultList<TournamentGame>().apply {
                addAll(list.map { TournamentGame(it, it.favorite ?: false) })
            }
        }
    } else {
        games.value = ResultList()
        handleError(result)
    }
    loadingState.value = false
}
