// App class written from its callers (tournament.ui2.TournamentGridContent, app.tabs.TournamentLazyGridContent): the span of a tournament grid's full-width items (the item key and the item's number name the item).
package app.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SpanProvider(
    private val key: Long,
    private val item: Int,
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}
