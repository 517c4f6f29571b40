/*
 * Fetches one stage's prizes in UAH; a failure sets prizes to null, and a bodiless success keeps
 * the old value.
 */
package tournament

suspend fun TournamentViewModel.LoadTournamentPrizes(stageId: Long) {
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
    loadingState.value = false
}
