/*
 * Fetches the tournament details in UAH, converts them with ParamSanitizer and publishes them to
 * details, then loads follow-up data chosen by the tournament type. PREDICTION and POOL
 * tournaments hand the active stage to LoadTournamentCoroutine in a separate viewModelScope
 * coroutine. MAFIA tournaments load prizes, games and stage data for the active stage. Other types
 * only publish details. loadingState is raised first and lowered after both the success and error
 * paths.
 */
package tournament

import androidx.lifecycle.viewModelScope
import app.collections.ResultList
import app.tournaments.model.TournamentGame
import app.util.ParamSanitizer
import kotlinx.coroutines.launch
import ua.pelrenor.ui.tournaments.model.TournamentType

/**
 * Загрузка деталей турнира
 */
suspend fun TournamentViewModel.LoadTournamentDetails() {
    loadingState.value = true
    val result = apiService.pelrenorApi.getTournamentDetails(tournamentId, currencyIso = "UAH")
    // A null response is handled like a failed one and passed to handleError as is.
    if (result?.isSuccessful == true) {
        // A successful response with no body publishes nothing, but loadingState is still cleared
        // below.
        result.body()?.let {
            val details = ParamSanitizer.toTournamentDetails(it)
            details.apply {
                // The label is needed because inside apply the unqualified receiver is the
                // TournamentDetails object, not the view model.
                this@LoadTournamentDetails.details.value = this

                when (type) {
                    TournamentType.PREDICTION, TournamentType.POOL -> {
                        // If no stage matches activeStageId, no stage data is loaded.
                        stages.find { stage -> stage.id == activeStageId }?.let { activeStage ->
                            viewModelScope.launch {
                                // This launch is not joined, so loadingState can return to false
                                // before the stage load finishes.
                                LoadTournamentCoroutine(activeStage)
                            }
                        }
                    }
                    TournamentType.MAFIA -> {
                        // Read once, so prizes, games and stage data all use the same stage id.
                        val stageId = activeStageId

                        // The prize and game requests are launched concurrently and are awaited
                        // below, so the loadingState reset at the end waits for both.
                        val prizesJob = viewModelScope.launch {
                            loadingState.value = true

                            val result = apiService.pelrenorApi.getTournamentPrizes(tournamentId, stageId, currencyIso = "UAH")
                            if (result?.isSuccessful == true) {
                                result.body()?.let {
                                    prizes.value = it
                                }
                            } else {
                                prizes.value = null
                                handleError(result)
                            }
                        }

                        val gamesJob = viewModelScope.launch {
                            loadingState.value = true

                            val result = apiService.pelrenorApi.getTournamentStageGames(tournamentId, stageId)
                            if (result?.isSuccessful == true) {
                                result.body()?.let { list ->
                                    games.value = ResultList<TournamentGame>().apply {
                                        addAll(list.map { TournamentGame(it, it.favorite ?: false) })
                                    }
                                }
                            } else {
                                games.value = ResultList()
                                handleError(result)
                            }
                        }

                        // Runs in this coroutine while the two launched requests are still in
                        // flight.
                        loadStageData(stageId)
                        prizesJob.join()
                        gamesJob.join()
                    }
                    else -> {}
                }
            }
        }
    } else {
        handleError(result)
    }
    // Runs once the details request and any awaited loads above finish.
    loadingState.value = false
}
