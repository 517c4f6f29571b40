/*
 * Fills a lazy grid scope in a fixed order: a header item, then the prize items, then a stage
 * description item only when a stage is present. The header and stage item keys both come from
 * amount but use second arguments 9 and 10, so the two keys differ within one grid.
 */
package app.tournament.prizes

import tournament.TournamentActions
import components.SharedComposables
import app.ui.screens2.ScreenLambda
import app.tournaments.model.TournamentDetails
import grid.EntryIterator
import keys.ItemKey
import lambdas.ComposableBlock
import app.telemetry.Language
import app.tabs.StageDescriptionItem
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import ui.BaseModifier
import grid.item

class PrizeGridContent(
    private val items: List<*>,
    private val tournamentId: Long,
    private val state: TournamentActions,
    private val amount: Long,
    private val loading: Boolean,
    private val stage: TournamentStageResult?,
    private val onStageClick: TournamentDetails,
    private val viewModel: Language,
    private val prizes: TournamentPrizesResult,
) : Function1<EntryIterator, Unit> {
    override fun invoke(scope: EntryIterator): Unit {
        val itemKey = ItemKey(amount, 9)
        // The header content is built from the stage click details, the language value and the
        // prizes result.
        val screenLambda = ScreenLambda(onStageClick, viewModel, prizes, 11)
        scope.item(itemKey, ComposableBlock(screenLambda, true, -409318719), 5)
        // The prize items get the list, the tournament id, the actions, the amount and the loading
        // flag, plus a modifier derived from the base with 16f.
        SharedComposables.addPrizeItems(
            scope,
            items,
            tournamentId,
            state,
            amount,
            androidx.compose.foundation.layout.a_2.r(BaseModifier.instance, 16f, 0.0f, 2),
            loading,
        )
        // A local copy of the stage lets the null check cover the use below; a null stage adds no
        // stage item.
        val currentStage = stage
        if (currentStage != null) {
            val stageKey = ItemKey(amount, 10)
            val stageItem = StageDescriptionItem(currentStage, state, 1)
            scope.item(stageKey, ComposableBlock(stageItem, true, -671409594), 5)
        }
    }
}
