/*
 * Pairs a network tournament game item with its favorite flag.
 */
package app.tournaments.model

import ua.pelrenor.data.network.retrofit.dto.response.TournamentGameItem

data class TournamentGame(
    val game: TournamentGameItem,
    val favorite: Boolean
)
