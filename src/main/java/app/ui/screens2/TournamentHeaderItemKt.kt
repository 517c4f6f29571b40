// App composables in compiled form (explicit Composer), written from their callers (app.tabs.TournamentSection): TournamentHeaderItemKt, the name compiled callers use for the file facade of a tournament's body.
package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.telemetry.Language
import app.tournaments.model.TournamentDetails
import app.tournaments.model.TournamentGame
import app.tournaments.model.TournamentResults
import bridge.composeCall
import tournament.LocalTournamentResults
import tournament.TournamentActions
import tournament.TournamentResultsContent
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentStageResult

object TournamentHeaderItemKt {
    /**
     * The body of a tournament the player takes part in (tournament.TournamentResultsContent), with [banner] as its
     * results table; [participants] are the stage's games, [isActive] is whether a player is logged in.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TournamentSectionContentAlt(
        modifier: Modifier, details: TournamentDetails, language: Language, stage: TournamentStageResult?, participants: List<*>, tournamentId: Long,
        prizes: TournamentPrizesResult, banner: TournamentResults?, listener: TournamentActions, gridState: LazyGridState, isActive: Boolean,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        composeCall(composer) {
            CompositionLocalProvider(LocalTournamentResults provides banner) {
                Box(modifier) {
                    TournamentResultsContent(details, language, stage, participants as List<TournamentGame>, tournamentId, prizes, null, listener, gridState, isActive)
                }
            }
        }
    }
}
