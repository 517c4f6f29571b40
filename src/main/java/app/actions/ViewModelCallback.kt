// App class written from its caller (app.ui.compose3.TournamentListItemContent): a tournament card's select callback: opens the tournament's details.
package app.actions

import app.navigation.TournamentDetailsScreen
import tournaments.TournamentsViewModel
import ua.pelrenor.ui.tournaments.model.Tournament

class ViewModelCallback(
    private val viewModel: TournamentsViewModel,
    private val id: Int,
) : (Tournament) -> Unit {
    override fun invoke(tournament: Tournament) {
        viewModel.navigate(TournamentDetailsScreen.instance.toPath(tournament.tournamentId, false))
    }
}
