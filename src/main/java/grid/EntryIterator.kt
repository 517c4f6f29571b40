// Bridge: the shrunk build's invented name EntryIterator for Compose's LazyGridScope (item in its default-mask form); item hands on to app.ui.compose4's.
package grid

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.ui.compose4.item as gridItem

typealias EntryIterator = LazyGridScope

/** item(span = span, content = content); key and contentType take their defaults (mask bits 0 and 2) */
fun LazyGridScope.item(span: Function1<*, *>?, content: Function3<*, *, *, *>, mask: Int) = gridItem(span, content, mask)
