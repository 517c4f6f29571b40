/*
 * Builds a copy of the tournament moved one status forward, Upcoming to Active or Active to Past,
 * with the card state that matches the new status, and emits it on the view model's events as a
 * PopupType. The copy keeps every other field, except that the action is dropped once the
 * tournament is Past.
 */
package tournaments

import app.tournaments.model.TournamentCardState
import ua.pelrenor.ui.tournaments.model.Tournament
import ua.pelrenor.ui.tournaments.model.TournamentStatus

class TournamentUpdater(
    private val tournament: Tournament,
    private val viewModel: TournamentsViewModel
) {
    suspend fun update() {
        // Advances the tournament to its next status
        val toChangeStatus = when (tournament.status) {
            TournamentStatus.Upcoming -> {
                TournamentStatus.Active
            }

            TournamentStatus.Active -> {
                TournamentStatus.Past
            }

            else -> {
                // Past has no next status, so updating a Past tournament throws instead of
                // emitting.
                throw NotImplementedError("wrong status of tournament to update")
            }
        }
        val tournamentCardState = when (toChangeStatus) {
            TournamentStatus.Upcoming -> TournamentCardState.Upcoming
            TournamentStatus.Active -> TournamentCardState.Active
            TournamentStatus.Past -> TournamentCardState.Past
        }
        // A Past card offers no action, so it carries null.
        val action = if (toChangeStatus == TournamentStatus.Past) {
            null
        } else {
            tournament.action
        }
        val group = Tournament(
            tournament.uniqueId,
            tournament.tournamentId,
            tournament.imageUrl,
            tournament.name,
            tournament.prizeFund,
            toChangeStatus,
            tournament.timeStart,
            tournament.timeEnd,
            tournament.type,
            tournamentCardState,
            tournament.participateButtonName,
            tournament.slug,
            action
        )
        viewModel.events.emit(PopupType(group))
    }
}
