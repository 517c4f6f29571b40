/*
 * Two-argument span lambda that ignores both arguments. For either shared instance in the
 * companion it always returns a span of two cells.
 */
package app.games.search

import androidx.compose.foundation.lazy.grid.GridItemSpan

class ItemSpanLambda(private val innerVariant: Int) : Function2<Any, Any, Any> {
    override fun invoke(scope: Any, item: Any): Any {
        return when (innerVariant) {
            0 -> itemSpan()
            else -> itemSpan()
        }
    }

    private fun itemSpan(): GridItemSpan = GridItemSpan(2)

    companion object {
        val ITEM_SPAN_0 = ItemSpanLambda(0)
        val ITEM_SPAN_1 = ItemSpanLambda(1)
    }
}
