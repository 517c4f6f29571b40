/*
 * Fills a lazy grid from a paging source. Each item of the pager gets one cell drawn by a mode-0
 * GridItemContent, and after them comes one trailing cell, spanning the full row, drawn by
 * PagerSlotContent.
 */
package app.ui.compose3

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import app.games2.GamesScreenActions
import app.paging.PagerSlotContent

class GridContentBuilder(
    val pager: LazyPagingItems<*>,
    val selectedId: Long,
    val callbacks: GamesScreenActions,
    val loading: Boolean,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val count = pager.itemCount
        // The loading flag reaches each cell as its showDivider argument.
        val showDivider = loading
        val pagerCopy = pager
        val itemContent = GridItemContent(pagerCopy, selectedId, callbacks, showDivider, 0)
        // Cells get no key, so they are identified by position, and the count is read once, so the
        // grid uses the pager size seen at this call.
        scope.items(
            count = count,
            key = null,
            itemContent = composableLambdaInstance(1681822612, true, itemContent) as @Composable LazyGridItemScope.(Int) -> Unit,
        )
        // Trailing slot spanning the whole row.
        scope.item(
            span = { GridItemSpan(maxLineSpan) },
            content = composableLambdaInstance(1473220397, true, PagerSlotContent(pager, 13)) as @Composable LazyGridItemScope.() -> Unit,
        )
    }
}
