// Bridge: the shrunk build's name for Compose's LazyListIntervalContent, typed by its public supertype LazyListScope
// (the class is internal): G = header indexes, y = intervals (b = size), Y1 = item, Z1 = items.
@file:Suppress("UNCHECKED_CAST")

package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import java.util.WeakHashMap

typealias h_2 = LazyListScope

/** The intervals added so far, as far as callers read them (b = their count). */
class LazyListIntervals internal constructor(private val scope: LazyListScope) {
    /** size */
    val b: Int get() = itemCounts[scope] ?: 0
}

/**
 * The content as the list's typed composable lambda. A plain cast (`as`) checks the lambda's arity and a
 * ComposableLambda (T.c_2) reports 2 whatever it is called with, so the cast goes through a type parameter.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> typedContent(content: Any): T = content as T

private val headerIndexes = WeakHashMap<LazyListScope, MutableList<Int>>()
internal val itemCounts = WeakHashMap<LazyListScope, Int>()

/** headerIndexes: the interval indexes that are sticky headers */
var LazyListScope.G: MutableList<Int>?
    get() = headerIndexes[this]
    set(value) {
        headerIndexes[this] = value
    }

/** intervals */
val LazyListScope.y: LazyListIntervals get() = LazyListIntervals(this)

/** item(key, contentType, content); an interval whose index was added to G is a sticky header */
fun LazyListScope.Y1(key: Any?, contentType: Any?, content: Function3<*, *, *, *>) {
    val index = itemCounts[this] ?: 0
    itemCounts[this] = index + 1
    val itemContent = typedContent<@Composable LazyItemScope.() -> Unit>(content)
    if (G?.contains(index) == true) {
        stickyHeader(key, contentType) { itemContent() }
    } else {
        item(key, contentType, itemContent)
    }
}

/** items(count, key, contentType, itemContent) */
fun LazyListScope.Z1(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) {
    itemCounts[this] = (itemCounts[this] ?: 0) + 1
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as (Int) -> Any?,
        typedContent<@Composable LazyItemScope.(Int) -> Unit>(itemContent),
    )
}
