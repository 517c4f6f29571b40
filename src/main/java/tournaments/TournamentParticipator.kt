/*
 * Joins the given tournament for an authorized user and emits a Participate event whose game link
 * is the championship id returned by the server. For a user who is not authorized, it only
 * dismisses every dialog.
 */
package tournaments

import ua.pelrenor.data.network.retrofit.dto.request.TournamentParticipateRequest
import ua.pelrenor.ui.tournaments.model.Tournament
import ua.pelrenor.ui.tournaments.model.TournamentAction

class TournamentParticipator(
    private val viewModel: TournamentsViewModel,
    private val tournament: Tournament
) {
    suspend fun participate() {
        if (!viewModel.authRepository.isAuthorized()) {
            viewModel.dismissAll()
        } else {
            // The loading flag is raised just around the request and is cleared after both success
            // and error responses.
            viewModel.loadingState.value = true
            val response = viewModel
                .authRepository
                .api
                .participateTournament(
                    TournamentParticipateRequest(tournament.tournamentId, true)
                )
            if (response != null && response.isSuccessful) {
                val result = response.body()
                // A successful reply with no body emits nothing.
                if (result != null) {
                    viewModel.events.emit(
                        GameItem(
                            gameLink = result.championshipID,
                            action = TournamentAction.Participate()
                        )
                    )
                }
            } else {
                viewModel.handleError(response)
            }
            viewModel.loadingState.value = false
        }
    }
}
