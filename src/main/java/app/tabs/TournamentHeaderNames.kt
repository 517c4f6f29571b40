// The names the first commit's tournament header item (app.tabs.TournamentHeaderItem) reads on TournamentDetails, TournamentCardState, Stage, BoxScopeInstance and TournamentPrizesResult: each hands on to the member or value it stands for.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tabs

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.b_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tournaments.model.Stage
import app.tournaments.model.TimerStatus
import app.tournaments.model.TournamentCardState
import app.tournaments.model.TournamentDetails
import tournament.ui2.footerText
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult

/** The tournament's image: image. */
val TournamentDetails.headerImage: String get() = image

/** The texts and colours of the tournament's state: info. */
val TournamentDetails.colors: TournamentCardState get() = info

/** The tournament's name: title. */
val TournamentDetails.headline: String get() = title

/** Start and end, in seconds: timeStart and timeEnd. */
val TournamentDetails.startTime: Long get() = timeStart
val TournamentDetails.endTime: Long get() = timeEnd

/** The take-part button's text: participButtonName. */
val TournamentDetails.btnName: String get() = participButtonName

/** The closing caption of the details block, the same as the other details item's footerText. */
val TournamentDetails.finishedText: String get() = footerText

fun TournamentCardState.getInfoTextColor(): Int = infoTextColor
fun TournamentCardState.getLabelTextColor(): Int = labelTextColor

/** A stage is over once its timer status is Finished. */
val Stage.isFinished: Boolean get() = status == TimerStatus.Finished

/** The time the stage's timer counts to (its start while pending, else its end): timeByStatus. */
val Stage.timeLeft: Long get() = timeByStatus

/** BoxScope.align(alignment) on modifier, in compiled form. */
internal fun BoxScopeInstance.align(modifier: Modifier, alignment: Alignment): Modifier = b_2.a(modifier, alignment)

/** The compose compiler's stability flags of TournamentPrizesResult, as compiled callers pass them: stable (0). */
val TournamentPrizesResult.Companion.`$stable`: Int get() = 0
