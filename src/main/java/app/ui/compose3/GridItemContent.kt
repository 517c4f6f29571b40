/*
 * Draws one lazy-grid cell for a game in one of two modes fixed at construction. Mode 0 reads a
 * nullable GameItem from a paging source and shows a placeholder while it is absent; any other
 * mode reads a TournamentGame from a plain list. invoke sends both modes to renderItem. In both
 * modes the cell is selected only when the game id is non-null and equals selectedId, and even
 * indexes go on the LEFT side, odd ones on the RIGHT, so index 3 gives RIGHT.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.cards.GameCards
import app.games2.GameItem
import app.games2.GamesScreenActions
import app.model.Side
import tournament.TournamentActions
import app.tournaments.model.TournamentGame
import app.ui.compose4.GridCell
import app.widgets.TournamentComposables

class GridItemContent(
    val source: Any?,
    val selectedId: Long,
    val callbacks: Any?,
    val showDivider: Boolean,
    val mode: Int,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    fun renderItem(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                var dirty = changed
                // If the caller sent no bits under 0x70, the index is checked against the composer
                // and 32 (changed) or 16 (same) is added. For example, changed 0 with an unchanged
                // index gives dirty 16; 16 and 0x2d1 is 16, not 144, so the item still recomposes.
                if ((changed and 0x70) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // Nothing changed since the last composition: skip this item.
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Paging returns null for an item that is not loaded yet, and that slot gets a
                // full-width placeholder padded by 16 dp.
                val it = (source as LazyPagingItems<*>)[index] as GameItem?
                if (it == null) {
                    // Each branch opens a replaceable group with its own key, so the composer
                    // treats placeholder and card as distinct content; the single
                    // endReplaceableGroup below closes whichever one was opened.
                    composer.startReplaceableGroup(-2032755413)
                    GridCell(modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp), composer = composer, changed = 6)
                } else {
                    composer.startReplaceableGroup(-2032755134)
                    val id = it.game.id
                    val isSelected = id != null && id == selectedId
                    GameCards.GameCard(item = it, side = if (index % 2 == 0) Side.LEFT else Side.RIGHT, isSelected = isSelected, callbacks = callbacks as GamesScreenActions, showDivider = showDivider, composer = composer, changed = 8)
                }
                composer.endReplaceableGroup()
            }
            else -> {
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    // Unlike mode 0, this mode also checks whether the item scope changed, adding
                    // 4 or 2.
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // Nothing changed since the last composition: skip this item.
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The entry is cast to a non-null TournamentGame, so this mode has no placeholder
                // path.
                val it = (source as List<*>)[index] as TournamentGame
                val id = it.game.id
                val isSelected = id != null && id == selectedId
                TournamentComposables.TournamentGameCard(item = it, side = if (index % 2 == 0) Side.LEFT else Side.RIGHT, isSelected = isSelected, callbacks = callbacks as TournamentActions, showDivider = showDivider, composer = composer, changed = 0)
            }
        }
    }

    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        when (mode) {
            0 -> renderItem(scope, index, composer, changed)
            else -> renderItem(scope, index, composer, changed)
        }
    }
}
