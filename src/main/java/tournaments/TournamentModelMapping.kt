// App function: one lobby tournament (TournamentModel) as the list's Tournament card.
package tournaments

import app.util.ParamSanitizer
import java.util.UUID
import ua.pelrenor.data.network.retrofit.dto.response.TournamentModel
import ua.pelrenor.ui.tournaments.model.Tournament
import ua.pelrenor.ui.tournaments.model.TournamentAction
import ua.pelrenor.ui.tournaments.model.TournamentStatus
import ua.pelrenor.ui.tournaments.model.TournamentType

/** Active and upcoming tournaments offer taking part; a past one has no action. */
fun TournamentModel.toLocalTournament(): Tournament {
    val status = TournamentStatus.of(activityStatus)
    return Tournament(
        uniqueId = UUID.randomUUID().toString(),
        tournamentId = id ?: -1L,
        imageUrl = img ?: "",
        name = name ?: "",
        prizeFund = prizeFund ?: 0L,
        status = status,
        timeStart = startTime ?: 0L,
        timeEnd = endTime ?: 0L,
        type = TournamentType.of(type),
        cardState = ParamSanitizer.cardState(status),
        participateButtonName = participateButtonName ?: "",
        slug = slug ?: "",
        action = if (status == TournamentStatus.Past) null else TournamentAction.Participate()
    )
}
