/*
 * Builds a tournament's lazy grid in a fixed order: the stage card first, then banner items if a
 * banner exists, then the stage list, then a stage result item if one exists. The class only holds
 * the values the grid needs and passes them along to each item builder.
 */
package tournament.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.grid.SpanProvider
import app.styles.bannerItems
import app.styles.stageItems
import app.tabs.ActionRunner
import app.tabs.StageResultContent
import app.telemetry.Language
import app.tournaments.model.TournamentBanner
import app.tournaments.model.TournamentDetails
import kotlin.jvm.internal.Ref
import tournament.TournamentActions
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentStageResult

class TournamentGridContent(
    val banner: TournamentBanner?,
    val itemKey: Long,
    val state: TournamentDetails,
    val stages: List<*>,
    val contentPadding: Long,
    val onClick: TournamentActions,
    val enabled: Boolean,
    val stageResult: TournamentStageResult?,
    val theme: Language,
    val prizes: TournamentPrizesResult?,
    val showButton: Boolean,
    val prompt: Ref.ObjectRef<String>,
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        // The card item gets span SpanProvider(itemKey, 11) and renders StageItemContent with the
        // stored details, prizes and prompt.
        grid.item(span = SpanProvider(itemKey, 11)) {
            StageItemContent(state, theme, prizes, showButton, prompt, onClick)
        }

        banner?.let { data ->
            val padding = Modifier.padding(horizontal = 16.dp)
            bannerItems(
                padding,
                grid,
                itemKey,
                data,
                ActionRunner(state, onClick),
                state,
            )
        }

        val stagePadding = Modifier.padding(horizontal = 16.dp)

        // Called on every invoke; what an empty stages list yields depends on stageItems.
        stageItems(grid, stages, contentPadding, onClick, itemKey, stagePadding, enabled)

        // A null stageResult adds no item; otherwise one item spanned by SpanProvider(itemKey, 12)
        // shows it.
        stageResult?.let { result ->
            grid.item(
                span = SpanProvider(itemKey, 12),
                content = StageResultContent(result, onClick, 2),
            )
        }
    }
}
