/*
 * Resets paging to limit 5 and offset 0 and clears the current stage. Prizes, games and results
 * are requested only for tournaments that are not upcoming. The stage result is then loaded, and
 * after a 2000 ms delay the current stage is recomputed.
 */
package tournament

import kotlinx.coroutines.delay
import ua.pelrenor.ui.tournaments.model.TournamentItem
import ua.pelrenor.ui.tournaments.model.isUpcoming

internal suspend fun LoadTournamentCoroutine(
    viewModel: TournamentViewModel,
    targetList: TournamentItem,
) {
    viewModel.apply {
        limit = 5
        offset = 0
        _currentStage.value = null
        updateCurrentStage()
        val id = targetList.id
        if (!targetList.isUpcoming) {
            getTournamentPrizes(id)
            getTournamentGames(id)
            getTournamentResults(id)
        }
        loadStageResult(id)
        delay(2000L)
        updateCurrentStage()
    }
}
