// The names the first commit's tournament details item (StageItemContent) reads on TournamentDetails: each hands on to the member or value it stands for.
package tournament.ui2

import app.tournaments.model.TournamentCardState
import app.tournaments.model.TournamentDetails
import java.text.SimpleDateFormat
import java.util.Date

/** The texts, colours and grey image of the tournament's state: info. */
val TournamentDetails.appearance: TournamentCardState get() = info

/** The tournament's period as "dd.MM - dd.MM" (its times are in seconds). */
val TournamentDetails.footerText: String
    get() = SimpleDateFormat("dd.MM").format(Date(timeStart * 1000)) + " - " + SimpleDateFormat("dd.MM").format(Date(timeEnd * 1000))
