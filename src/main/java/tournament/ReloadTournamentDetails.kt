/*
 * Refetches the details in UAH into details, without touching loadingState or loading any
 * type-specific data.
 */
package tournament

import app.util.ParamSanitizer

suspend fun TournamentViewModel.ReloadTournamentDetails() {
    val result = apiService.pelrenorApi.getTournamentDetails(tournamentId, currencyIso = "UAH")
    if (result?.isSuccessful == true) {
        result.body()?.let {
            details.value = ParamSanitizer.toTournamentDetails(it)
        }
    } else {
        handleError(result)
    }
}
