// App class: one tournament card of the tournaments list (mapped from the lobby's TournamentModel by toLocalTournament).
package ua.pelrenor.ui.tournaments.model

import app.tournaments.model.TournamentCardState

/**
 * [uniqueId] tells apart two cards of the same tournament (a card replaced by TournamentUpdater keeps it);
 * [action] is null once the tournament is over.
 */
data class Tournament(
    val uniqueId: String,
    val tournamentId: Long,
    val imageUrl: String,
    val name: String,
    val prizeFund: Long,
    val status: TournamentStatus,
    val timeStart: Long,
    val timeEnd: Long,
    val type: TournamentType,
    val cardState: TournamentCardState,
    val participateButtonName: String,
    val slug: String,
    val action: TournamentAction?
)
