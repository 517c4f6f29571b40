/*
 * Fetches the stage result for tournamentId and the given participation, with _loadingState set to
 * true for the length of the request.
 */
package tournament

import retrofit2.Response
import ua.pelrenor.data.network.retrofit.dto.response.TournamentStageResult

internal suspend fun LoadStageCoroutine(
    viewModel: TournamentViewModel,
    participation: Long,
) {
    viewModel.apply {
        _loadingState.value = true
        val response: Response<TournamentStageResult>? =
            authRepository.apiService.getTournamentStage(tournamentId, participation)
        if (response != null && response.isSuccessful) {
            // A successful response with a null body leaves the previous stage result in place.
            response.body()?.let { _stageResult.value = it }
        } else {
            // A null or failed response clears the stage result, then handleError gets the
            // response, which may be null.
            _stageResult.value = null
            handleError(response)
        }
        _loadingState.value = false
    }
}
