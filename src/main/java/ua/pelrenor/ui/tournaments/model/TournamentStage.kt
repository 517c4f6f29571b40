// App names: the tournament screens' names for one stage of a tournament, app.tournaments.model.Stage.
package ua.pelrenor.ui.tournaments.model

import app.tournaments.model.Stage
import app.tournaments.model.TimerStatus

typealias TournamentStage = Stage

typealias TournamentItem = Stage

/** A stage that has not started yet. */
val Stage.isUpcoming: Boolean
    get() = status == TimerStatus.Pending
