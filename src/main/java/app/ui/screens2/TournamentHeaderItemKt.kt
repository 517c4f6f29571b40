// App composables in compiled form (explicit Composer), written from their callers (app.tabs.TournamentSection, TournamentHeaderItem, TournamentLazyGridContent): TournamentHeaderItemKt, the name compiled callers use for the file facade of a tournament's body and its header's parts.
package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.styles.PrizeTable
import app.styles.TournamentImage
import app.styles.bannerItems
import app.styles.stageItems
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

    /** The tournament's image across the width, grey when [grayscale]; a set bit 3 of default takes the plain Modifier. */
    @JvmStatic
    fun TournamentHeaderBanner(image: String, language: Language?, grayscale: Boolean, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        composeCall(composer) {
            Box(if (default and 8 != 0) Modifier else modifier ?: Modifier) {
                TournamentImage(image, language, grayscale)
            }
        }
    }

    /** A centred hint under the header, bold when [bold]; a set bit 2 of default takes a plain text. */
    @JvmStatic
    fun hintText(modifier: Modifier, hint: String, bold: Boolean, composer: Composer, changed: Int, default: Int) {
        composeCall(composer) {
            Text(hint, modifier, fontWeight = if (default and 4 == 0 && bold) FontWeight.Bold else FontWeight.Normal, textAlign = TextAlign.Center)
        }
    }

    /** The prize table of the header. */
    @JvmStatic
    fun prizesBlock(prizes: TournamentPrizesResult, modifier: Modifier, composer: Composer, changed: Int, default: Int) {
        composeCall(composer) {
            PrizeTable(prizes, modifier)
        }
    }

    /** The results table's items (app.styles.bannerItems); [onMore] loads its next rows. */
    @JvmStatic
    fun TournamentBannerLarge(modifier: Modifier, scope: LazyGridScope, key: Long, banner: TournamentResults, onMore: () -> Unit, details: TournamentDetails) =
        bannerItems(modifier, scope, key, banner, onMore, details)

    /** The stage's games' items (app.styles.stageItems). */
    @JvmStatic
    fun participants(scope: LazyGridScope, games: List<*>, total: Long, listener: TournamentActions, key: Long, modifier: Modifier, authorized: Boolean) =
        stageItems(scope, games, total, listener, key, modifier, authorized)
}
