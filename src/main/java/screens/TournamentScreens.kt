// App composable in compiled form (explicit Composer), written from its caller (app.tournament.prizes.TournamentStageContent): TournamentScreens.prizeGrid, a finished tournament's body; it hands on to tournament.TournamentStageResultsContent.
package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.telemetry.Language
import app.tournaments.model.TournamentDetails
import app.tournaments.model.TournamentGame
import bridge.composeCall
import tournament.TournamentActions
import tournament.TournamentStageResultsContent
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentStageResult

object TournamentScreens {
    /** The final results, prizes and games of [details]; [items] are the stage's games, [loading] is whether a player is logged in. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun prizeGrid(
        modifier: Modifier, details: TournamentDetails, language: Language, stage: TournamentStageResult?, items: List<*>, amount: Long,
        actions: TournamentActions, prizes: TournamentPrizesResult, listState: LazyGridState, loading: Boolean,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        composeCall(composer) {
            Box(modifier) {
                TournamentStageResultsContent(details, language, stage, items as List<TournamentGame>, amount, actions, prizes, listState, loading)
            }
        }
    }
}
