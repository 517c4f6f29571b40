// App class written from its caller (app.tabs.TournamentHeaderItem): the header's "Tournament rules" link: the screen's onExpandRules.
package handlers

import androidx.compose.runtime.MutableState
import app.tournaments.model.Stage
import app.tournaments.model.TournamentDetails
import tournament.TournamentActions

class LinkClickCallback(
    private val details: TournamentDetails,
    private val listener: TournamentActions,
    private val stage: MutableState<Stage?>,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        listener.onExpandRules()
    }
}
