// App composable in compiled form (explicit Composer), written from its caller (app.ui.compose3.ScreenContentLambda): the games grid, two columns of the paged games (GridContentBuilder).
package app.compose

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.games2.GamesScreenActions
import app.ui.compose3.GridContentBuilder
import bridge.composeCall

object GamesComposables {
    /** selectedId marks the selected game's card; loading draws a divider under each card. */
    @JvmStatic
    fun GamesGrid(modifier: Modifier, selectedId: Long, pager: LazyPagingItems<*>, callbacks: GamesScreenActions, loading: Boolean, composer: Composer, changed: Int) {
        composeCall(composer) {
            LazyVerticalGrid(GridCells.Fixed(2), modifier) { GridContentBuilder(pager, selectedId, callbacks, loading)(this) }
        }
    }
}
