/*
 * Builds the tournament screen's lazy grid. When invoked with a GridScope it appends, in order,
 * the header item, an optional large banner, an optional participants block and an optional stage
 * description. The header and stage cells are wrapped in ComposableLambda and keyed by ItemSpan
 * values built from tournamentId, while the banner and participants are added by helper functions
 * that receive the scope directly. All flags and data are fixed at construction, so each call with
 * the same field values emits the same item list.
 */
package app.tabs

import androidx.compose.foundation.layout.PaddingKt
import app.telemetry.Language
import tournament.TournamentActions
import app.tournaments.model.Stage
import app.tournaments.model.TournamentDetails
import app.tournaments.model.TournamentResults
import app.ui.compose4.GridScope
import app.ui.screens2.TournamentHeaderItemKt
import i8.BonusActionCallback
import composables.ComposableLambda
import helpers.ItemSpan
import modifiers.ModifierCompanion
import runtime.MutableState
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import kotlin.jvm.internal.Lambda
import app.ui.compose4.item

class TournamentLazyGridContent(
    val showBanner: Boolean,
    val banner: TournamentResults?,
    val tournamentId: Long,
    val details: TournamentDetails,
    val showParticipants: Boolean,
    val participants: List<*>,
    val listTotal: Long,
    val listener: TournamentActions,
    val isCompact: Boolean,
    val stage: TournamentStageResult?,
    val language: Language?,
    val isActive: Boolean,
    val showPrizes: Boolean,
    val prizes: TournamentPrizesResult?,
    val title: String,
    val subtitle: String,
    val showTimer: Boolean,
    val footer: String,
    val showActionButton: Boolean,
    val showDescription: Boolean,
    val stateHolder: MutableState<Stage?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as GridScope
        val tournamentId = this.tournamentId
        val headerSpan = ItemSpan(tournamentId, 7)
        // Arguments bind by position: showTimer becomes the header's showButton, footer its hint,
        // showActionButton its hintBold and showDescription its showSecondaryButton.
        val header = TournamentHeaderItem(details, language, isActive, showPrizes, prizes, title, subtitle, listener,
            showTimer, footer, showActionButton, showDescription, stateHolder)
        scope.item(headerSpan, ComposableLambda(header, true, 1534918717), 5)
        val modifier = ModifierCompanion.INSTANCE
        val listener = this.listener
        if (showBanner) {
            val bannerModifier = PaddingKt.padding(modifier, 16f, 0.0f, 2)
            // showBanner true requires a non-null banner; otherwise the !! throws
            // NullPointerException before any banner content is added.
            val banner = this.banner!!
            val onBonusAction = BonusActionCallback(10, stateHolder, listener)
            TournamentHeaderItemKt.TournamentBannerLarge(bannerModifier, scope, tournamentId, banner, onBonusAction, details)
        }
        if (showParticipants) {
            val participantsModifier = PaddingKt.padding(modifier, 16f, 0.0f, 2)
            TournamentHeaderItemKt.participants(scope, participants, listTotal, listener, tournamentId, participantsModifier, isCompact)
        }
        val stage = this.stage
        if (stage != null) {
            // This span shares tournamentId with the header span and differs only in the second
            // argument, 8 instead of 7.
            val stageSpan = ItemSpan(tournamentId, 8)
            val stageItem = StageDescriptionItem(stage, listener, 0)
            scope.item(stageSpan, ComposableLambda(stageItem, true, -48044016), 5)
        }
        return Unit
    }
}
