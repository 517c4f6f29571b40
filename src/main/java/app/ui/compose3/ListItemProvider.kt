/*
 * Acts as two functions in one class. In mode 10, set by the two-argument constructor, it
 * registers every element of items in a LazyListScope and returns Unit. In any other mode it takes
 * a number as a list index and returns transform applied to that element.
 */
package app.ui.compose3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.lists.ListContentType
import app.lists.ListItemContent

class ListItemProvider(
    val mode: Int,
    val items: List<Any?>,
    val transform: (Any?) -> Any?,
) : (Any?) -> Any? {

    constructor(transform: (Any?) -> Any?, items: List<Any?>) : this(10, items, transform)

    fun invoke(index: Int): Any? {
        return transform(items[index])
    }

    override fun invoke(value: Any?): Any? {
        when (mode) {
            10 -> {
                val scope = value as LazyListScope
                val contentType = ListContentType.selector
                val list = items
                val size = list.size
                // A mode-9 copy, with ListContentType.selector as its transform, maps each index
                // to a content type; for example, index 2 gives selector(items[2]).
                val typeProvider = ListItemProvider(9, list, contentType)
                val content = ListItemContent(0, list, transform)
                scope.items(
                    size,
                    null,
                    typeProvider as (Int) -> Any?,
                    composableLambdaInstance(-632812321, true, content) as @Composable LazyItemScope.(Int) -> Unit,
                )
                return Unit
            }
            else -> return invoke((value as Number).toInt())
        }
    }
}
