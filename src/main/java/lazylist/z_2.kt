// Bridge: the shrunk build's name for Compose's LazyListScope (b = item with key and contentType at their defaults).
@file:Suppress("UNCHECKED_CAST")

package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias z_2 = LazyListScope

/** item(content = content), key and contentType at their defaults */
fun LazyListScope.b(content: Function3<*, *, *, *>) {
    itemCounts[this] = (itemCounts[this] ?: 0) + 1
    item(content = typedContent<@Composable LazyItemScope.() -> Unit>(content))
}
