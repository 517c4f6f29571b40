/*
 * Loads details of the view model's current tournament and emits a Participate event for it when
 * the mapped details say the participate button is shown; failed or null responses go to the view
 * model's error handler.
 */
package tournaments

import mappers.toTournamentDetails
import ua.pelrenor.ui.tournaments.model.TournamentAction

class TournamentDetailsFetcher(
    private val viewModel: TournamentsViewModel
) {
    suspend fun fetch() {
        // tournamentId must be set before fetch runs, since the !! throws on null.
        val response = viewModel
            .authRepository
            .api
            .getTournamentDetails(
                viewModel.tournamentId!!,
                "UAH"
            )
        if (response != null && response.isSuccessful) {
            val result = response.body()
            // A success with an empty body or a hidden button emits nothing.
            if (result != null && result.toTournamentDetails().showParticipateBtn) {
                viewModel.events.emit(
                    GameItem(
                        gameLink = viewModel.tournamentId!!,
                        action = TournamentAction.Participate()
                    )
                )
            }
        } else {
            viewModel.handleError(response)
        }
    }
}
