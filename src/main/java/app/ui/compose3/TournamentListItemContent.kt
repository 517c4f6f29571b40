/*
 * Draws one lazy-list item in one of two modes; the meaning of its four untyped fields depends on
 * the mode. Mode 0 shows a provider chip from a plain list, selected when its id equals the
 * optional selected id, with the screen's selectSection as the click handler. Any other mode shows
 * a tournament card from a paging source. That card prefers the tournament held in a mutable state
 * when the ids match, and its select, click and favourite actions go to the view model.
 */
package app.ui.compose3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import app.actions.ViewModelCallback
import app.games2.GamesScreenActions
import app.games2.ProviderEntry
import app.startup.ParamSanitizer
import tournaments.TournamentsViewModel
import app.tournaments.TournamentsViewModelAction
import tournaments.TournamentsViewState
import app.widgets.TournamentComposables
import ua.pelrenor.ui.tournaments.model.Tournament

class TournamentListItemContent(
    val items: Any?,
    val selection: Any?,
    val state: Any?,
    val callbacks: Any?,
    val mode: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                var dirty = changed
                if ((changed and 0xe) == 0) {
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
                // In mode 0, selection holds a nullable Long and state holds the chip's source
                // string, and a null selection leaves every chip unselected.
                val item = (items as List<*>)[index] as ProviderEntry
                val id = item.id
                val selectedId = selection as Long?
                val isSelected = selectedId != null && id == selectedId
                ParamSanitizer.ProviderChip(source = state as String, entry = item, isSelected = isSelected, onClick = (callbacks as GamesScreenActions).selectSection, composer = composer, changed = 0)
            }
            else -> {
                var dirty = changed
                if ((changed and 0x70) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // Nothing changed since the last composition: skip this item.
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // A null page item, not yet loaded, draws nothing at this index.
                val item = (items as LazyPagingItems<*>)[index] as Tournament?
                if (item != null) {
                    val componentItem = (state as MutableState<*>).value as Tournament?
                    val resolved = if (componentItem != null && item.tournamentId == componentItem.tournamentId) componentItem else item
                    val viewModel = selection as TournamentsViewModel
                    val onClick = TournamentsViewModelAction(viewModel, 0)
                    // The card language is read from the current view state each time the item
                    // composes.
                    val language = ((callbacks as State<*>).value as TournamentsViewState).appLanguage
                    val onFavorite = TournamentsViewModelAction(viewModel, 1)
                    TournamentComposables.TournamentCard(tournament = resolved, language = language, onSelect = ViewModelCallback(viewModel, 28), onClick = onClick, onFavorite = onFavorite, composer = composer, changed = 8)
                }
            }
        }
    }
}
