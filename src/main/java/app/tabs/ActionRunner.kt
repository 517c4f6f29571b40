// App class written from its callers (tournament.ui2.StageItemContent, tournament.ui2.TournamentGridContent): a tournament's action on its details: variant 2 takes part; the others load the shown stage's next results.
package app.tabs

import app.tournaments.model.TournamentDetails
import tournament.TournamentActions

class ActionRunner(
    private val actions: TournamentActions,
    private val details: TournamentDetails,
    private val variant: Int,
) : () -> Unit {
    /** The form that loads more results. */
    constructor(details: TournamentDetails, actions: TournamentActions) : this(actions, details, 0)

    override fun invoke() {
        if (variant == 2) {
            actions.onActionButton(details.id)
        } else {
            actions.loadResults(details.activeStageId)
        }
    }
}
