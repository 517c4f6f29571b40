// App composable in compiled form (explicit Composer), written from its caller (app.tabs.StageDescriptionItem): TournamentSectionKt, the name compiled callers use for the file facade: a stage's subtitle and description with the tournament rules link.
package app.ui.stage

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import app.telemetry.Language
import app.tournaments.model.TournamentDetails
import app.tournaments.model.TournamentGame
import app.tournaments.model.TournamentResults
import tournament.LocalTournamentResults
import tournament.TournamentActions
import tournament.TournamentLobbyContent
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import bridge.composeCall
import ua.pelrenor.R

typealias TournamentSectionKt = TournamentSectionFacade

object TournamentSectionFacade {
    /** A set bit 2 of default takes the plain Modifier; onLink opens the rules. */
    @JvmStatic
    fun StageDescription(subTitle: String?, description: String?, modifier: Modifier, onLink: () -> Unit, composer: Composer, changed: Int, default: Int) {
        composeCall(composer) {
            Column(if (default and 4 != 0) Modifier else modifier) {
                Text(subTitle ?: "", fontWeight = FontWeight.Bold)
                Text(description ?: "")
                TextButton(onClick = onLink) { Text(stringResource(R.string.tournament_rules_link)) }
            }
        }
    }

    /**
     * The body of a tournament the player does not take part in (tournament.TournamentLobbyContent), with [banner] as its
     * results table; [participants] are the stage's games, [isActive] is whether a player is logged in.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TournamentSectionContent(
        modifier: Modifier, details: TournamentDetails, language: Language, stage: TournamentStageResult?, participants: List<*>, tournamentId: Long,
        prizes: TournamentPrizesResult, banner: TournamentResults?, listener: TournamentActions, gridState: LazyGridState, isActive: Boolean,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        composeCall(composer) {
            CompositionLocalProvider(LocalTournamentResults provides banner) {
                Box(modifier) {
                    TournamentLobbyContent(details, language, stage, participants as List<TournamentGame>, tournamentId, prizes, null, listener, gridState, isActive)
                }
            }
        }
    }
}
