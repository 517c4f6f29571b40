package app.games.search

import androidx.compose.foundation.lazy.grid.GridItemSpan

/**
 * Resolves the span of the item at the given index through [transform].
 */
class MappedItemsLambda(
    private val innerVariant: Int,
    private val items: List<Any?>,
    private val transform: (Any, Any?) -> Any
) : Function2<Any, Any, Any> {
    override fun invoke(scope: Any, index: Any): Any {
        // The index must be an Int within items, and transform must return a GridItemSpan,
        // otherwise the cast throws.
        return transform(scope, items[index as Int]) as GridItemSpan
    }
}
