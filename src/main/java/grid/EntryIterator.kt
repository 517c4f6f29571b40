// Bridge: the shrunk build's invented name EntryIterator for Compose's LazyGridScope (item in its default-mask form).
@file:Suppress("UNCHECKED_CAST")

package grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

typealias EntryIterator = LazyGridScope

/** item(span = span, content = content); key and contentType take their defaults (mask bits 0 and 2) */
fun LazyGridScope.item(span: Function1<*, *>?, content: Function3<*, *, *, *>, mask: Int) {
    item(
        span = span as (LazyGridItemSpanScope.() -> GridItemSpan)?,
        content = content as @Composable LazyGridItemScope.() -> Unit,
    )
}
