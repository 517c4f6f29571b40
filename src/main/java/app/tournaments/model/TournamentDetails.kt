/*
 * Holds one tournament's data: timing, prize fund, participation flags, type, status, its stages
 * with the active stage id, and the card state that supplies texts and colors.
 */
package app.tournaments.model

import ua.pelrenor.ui.tournaments.model.TournamentStatus
import ua.pelrenor.ui.tournaments.model.TournamentType

data class TournamentDetails(
    val id: Long,
    val timeStart: Long,
    val timeEnd: Long,
    val timeByStatus: Long,
    val slug: String,
    val prizeFundVar: String,
    val title: String,
    val participButtonName: String,
    val image: String,
    val isParticipation: Boolean,
    val showParticipateBtn: Boolean,
    val type: TournamentType,
    val status: TournamentStatus,
    val shortDescription: String,
    val activeStageId: Long,
    val isOnlyOneStage: Boolean,
    val stages: List<Stage>,
    val info : TournamentCardState
)
