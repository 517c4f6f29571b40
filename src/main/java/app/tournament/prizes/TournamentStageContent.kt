/*
 * Holds every argument of the prize grid screen so it can be invoked later as a composable
 * function. Each invocation forwards all the fields, together with the given composer, to
 * TournamentScreens.prizeGrid.
 */
package app.tournament.prizes

import tournament.TournamentActions
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.Modifier
import app.tournaments.model.TournamentDetails
import app.telemetry.Language
import runtime.ComposeRuntime
import runtime.UiComposer
import screens.TournamentScreens
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentStageResult

/**
 * The list, amount, actions, prizes and loading flag are passed through unchanged. changed and
 * changed2 are the flag words for the forwarded call.
 */
class TournamentStageContent(
    private val modifier: Modifier,
    private val onStageClickAction: TournamentDetails,
    private val viewModel: Language,
    private val stage: TournamentStageResult?,
    private val items: List<*>,
    private val amount: Long,
    private val state: TournamentActions,
    private val prizes: TournamentPrizesResult,
    private val listState: LazyGridState,
    private val loading: Boolean,
    private val changed: Int,
    private val changed2: Int,
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, changedFlags: Int) {
        // The incoming changedFlags is ignored. Instead, changed with bit 0 set goes through
        // updateChangedFlags, so changed = 0 becomes 1 before that update, while changed2 is
        // forwarded as stored.
        val updatedChanged = ComposeRuntime.updateChangedFlags(changed or 1)
        TournamentScreens.prizeGrid(
            modifier,
            onStageClickAction,
            viewModel,
            stage,
            items,
            amount,
            state,
            prizes,
            listState,
            loading,
            composer,
            updatedChanged,
            changed2,
        )
    }
}
