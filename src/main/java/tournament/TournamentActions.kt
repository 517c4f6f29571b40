/*
 * Holds the callbacks that TournamentContent passes to each content composable, so a single value
 * carries the results, action button, stage, rules, favourite, open, select and refresh handlers.
 */
package tournament

import app.startup.OrientationAngles
import ua.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import app.tournaments.model.TournamentGame

data class TournamentActions(
    val loadResults: (Long) -> Unit,
    val onActionButton: (Long) -> Unit,
    val onSelectStage: (Long) -> Unit,
    val onExpandRules: () -> Unit,
    val markGameFavorite: (TournamentGame) -> Unit,
    val openGame: (TournamentGameItem, OrientationAngles) -> Unit,
    val selectGame: (TournamentGame) -> Unit,
    val refresh: () -> Unit,
)
