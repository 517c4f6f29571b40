// App object: the shrunk build's merged mapping functions for the tournament screens (backend DTOs to the screens' models).
package app.util

import app.tournaments.model.ResultItem
import app.tournaments.model.Stage
import app.tournaments.model.TimerStatus
import app.tournaments.model.TournamentCardState
import app.tournaments.model.TournamentDetails
import ua.pelrenor.data.network.retrofit.dto.response.ResultModel
import ua.pelrenor.data.network.retrofit.dto.response.TournamentDetailsResult
import ua.pelrenor.ui.tournaments.model.TournamentStatus
import ua.pelrenor.ui.tournaments.model.TournamentType

object ParamSanitizer {

    /** The card's texts and colours for a tournament's status. */
    fun cardState(status: TournamentStatus): TournamentCardState = when (status) {
        TournamentStatus.Active -> TournamentCardState.Active
        TournamentStatus.Upcoming -> TournamentCardState.Upcoming
        TournamentStatus.Past -> TournamentCardState.Past
    }

    /**
     * A tournament's details. The timer counts to the start while upcoming and to the end otherwise;
     * the stages keep the backend's order, their index and whether each is the active one.
     */
    fun toTournamentDetails(result: TournamentDetailsResult): TournamentDetails {
        val details = result.details
        val status = TournamentStatus.of(details?.activityStatus)
        val activeStageId = result.activeStageId ?: -1L
        val stages = result.stages.orEmpty().mapIndexed { index, stage ->
            val timerStatus = TimerStatus.of(stage.status)
            Stage(
                id = stage.id ?: -1L,
                stageName = stage.stageName ?: "",
                status = timerStatus,
                timeStart = stage.timeStart ?: 0L,
                timeEnd = stage.timeEnd ?: 0L,
                timeByStatus = if (timerStatus == TimerStatus.Pending) stage.timeStart ?: 0L else stage.timeEnd ?: 0L,
                prizeFundVariable = stage.prizeFundVariable ?: "",
                isMainStage = stage.id == activeStageId,
                index = index
            )
        }
        val prizeFund = details?.prizeFund
        return TournamentDetails(
            id = details?.id ?: -1L,
            timeStart = details?.startTime ?: 0L,
            timeEnd = details?.endTime ?: 0L,
            timeByStatus = if (status == TournamentStatus.Upcoming) details?.startTime ?: 0L else details?.endTime ?: 0L,
            slug = details?.slug ?: "",
            prizeFundVar = if (prizeFund == null || details?.disablePrizeAmount == true) "" else "$prizeFund ${details?.currency ?: ""}".trim(),
            title = details?.name ?: "",
            participButtonName = result.participateButtonName ?: "",
            image = details?.img ?: "",
            isParticipation = details?.isPLayerParticipate ?: false,
            showParticipateBtn = details?.showParticipateButton ?: false,
            type = TournamentType.of(result.type),
            status = status,
            shortDescription = details?.shortDescription ?: "",
            activeStageId = activeStageId,
            isOnlyOneStage = stages.size == 1,
            stages = stages,
            info = cardState(status)
        )
    }

    /** One row of the results table. */
    fun toResultItem(model: ResultModel): ResultItem = ResultItem(
        place = model.place ?: 0,
        playerID = model.playerID ?: 0L,
        points = model.points ?: 0L,
        prize = model.prize ?: ""
    )
}
