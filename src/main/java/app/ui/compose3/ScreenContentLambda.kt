/*
 * Holds the arguments for GamesComposables.GamesGrid and replays them on each composition, passing
 * the stored flags with the lowest bit set through updateChangedFlags.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.compose.GamesComposables
import app.games2.GamesScreenActions

class ScreenContentLambda(
    val modifier: Modifier,
    val selectedId: Long,
    val pager: LazyPagingItems<*>,
    val callbacks: GamesScreenActions,
    val loading: Boolean,
    val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        GamesComposables.GamesGrid(modifier, selectedId, pager, callbacks, loading, composer, updateChangedFlags(flags or 1))
    }
}
