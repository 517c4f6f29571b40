// Bridge: the shrunk build's invented name GridScope for Compose's LazyGridScope (item in its default-mask form).
@file:Suppress("UNCHECKED_CAST")

package app.ui.compose4

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

typealias GridScope = LazyGridScope

/** item(span = span, content = content); key and contentType take their defaults (mask bits 0 and 2) */
fun LazyGridScope.item(span: Function1<*, *>?, content: Function3<*, *, *, *>, mask: Int) {
    item(
        span = span as (LazyGridItemSpanScope.() -> GridItemSpan)?,
        content = composableContent(content),
    )
}

/**
 * The content as the composable lambda it is; a generic cast, because an `as` to a function type checks the arity
 * by the first FunctionN a class implements, and a ComposableLambda implements Function2 first.
 */
private fun <T> composableContent(content: Any): T = content as T
