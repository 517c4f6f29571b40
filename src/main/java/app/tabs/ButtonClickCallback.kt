// App class written from its caller (app.tabs.TournamentHeaderItem): the header's take-part button: onActionButton for the tournament.
package app.tabs

import app.tournaments.model.TournamentDetails
import tournament.TournamentActions

class ButtonClickCallback(
    private val listener: TournamentActions,
    private val details: TournamentDetails,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        listener.onActionButton(details.id)
    }
}
