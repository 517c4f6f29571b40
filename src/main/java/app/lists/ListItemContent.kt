// The lazy list DSL's items(List) row, as its inline expansion builds it: the row at an index shows the list's element through the caller's composable item content (a (LazyItemScope, item, Composer, Int) lambda); mode is the merged class's id (0).
package app.lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ListItemContent(
    private val mode: Int,
    private val items: List<Any?>,
    private val content: (Any?) -> Any?,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The scope's bits of changed are handed on; the element's are left for the content to compare.
        (content as Function4<LazyItemScope, Any?, Composer, Int, Unit>)(scope, items[index], composer, changed and 14)
    }
}
