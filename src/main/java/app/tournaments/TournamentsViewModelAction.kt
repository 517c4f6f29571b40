// App class written from its caller (app.ui.compose3.TournamentListItemContent): a tournament card's actions on the list's view model: 0 takes part, any other value moves a card whose timer ran out on to its next status.
package app.tournaments

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tournaments.TournamentParticipator
import tournaments.TournamentUpdater
import tournaments.TournamentsViewModel
import ua.pelrenor.ui.tournaments.model.Tournament

class TournamentsViewModelAction(
    private val viewModel: TournamentsViewModel,
    private val action: Int,
) : (Tournament) -> Unit {
    override fun invoke(tournament: Tournament) {
        viewModel.viewModelScope.launch {
            if (action == 0) {
                TournamentParticipator(viewModel, tournament).participate()
            } else {
                TournamentUpdater(tournament, viewModel).update()
            }
        }
    }
}
