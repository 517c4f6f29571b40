/*
 * Suspends until the grid has jumped, without animation, back to its first item.
 */
package app.ui.compose3

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

class RefreshSuspendAction(
    val state: LazyGridState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.scrollToItem(0)
    }
}
