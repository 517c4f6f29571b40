// App classes: the events the tournaments list's view model sends to its screen.
package tournaments

import ua.pelrenor.ui.tournaments.model.Tournament
import ua.pelrenor.ui.tournaments.model.TournamentAction

/** [action] done for the tournament [gameLink]: the screen opens that tournament's details. */
class GameItem(
    val gameLink: Long,
    val action: TournamentAction
)

/** A card whose status moved on (TournamentUpdater): the screen shows [group] in place of the card of its tournament. */
class PopupType(
    val group: Tournament
)
