// App function written from its caller (tournament.ui2.TournamentGridContent): the grid item of a stage's description, handing on to app.tabs.StageDescriptionItem.
package app.tabs

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import tournament.TournamentActions
import ua.pelrenor.data.network.retrofit.dto.response.TournamentStageResult

fun StageResultContent(result: TournamentStageResult, actions: TournamentActions, variant: Int): @Composable LazyGridItemScope.() -> Unit = {
    StageDescriptionItem(result, actions, variant).invoke(this, currentComposer, 0)
}
