// App composables: the games screen's body as the first commit's GamesScreenLambda/GamesSectionContent name its parts: section picker, action bar and games list, top to bottom (moved from GamesScreen).
package app.games2

import androidx.compose.foundation.BorderStroke
import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.OrientationAngles
import app.ui.compose3.ForwardingClickAction
import app.ui.compose3.TrackedClickAction
import ua.pelrenor.R

/** The state's section or provider choice (the view model's selectedSectionState), which the picker and the action bar show. */
val GamesViewState.selectedSection: ProviderStateBase get() = actionBarState

/** The chosen section's id; null while a provider (or nothing) is chosen. */
val ProviderStateBase.id: Long? get() = systemId

/** [selectedGameId] is the game last tapped (outlined in the list), [games] the section's pages. */
@Composable
fun GamesSectionsContent(
    viewState: GamesViewState,
    selectedGameId: Long,
    actions: GamesScreenActions,
    games: LazyPagingItems<GameItem>,
    sectionName: String
) {
    Column(Modifier.fillMaxSize()) {
        SectionPicker(Modifier.fillMaxWidth(), viewState.selectedSection.id, viewState.sections, actions, sectionName)
        GamesActionBar(Modifier, viewState.authorized, viewState.selectedSection, actions, sectionName)
        GamesList(Modifier.fillMaxSize(), selectedGameId, games, actions, viewState.authorized)
    }
}

/** The sections as chips; "all games" goes through its own action. */
@Composable
fun SectionPicker(modifier: Modifier, selectedId: Long?, sections: List<ProviderEntry>, actions: GamesScreenActions, sectionName: String) {
    LazyRow(modifier) {
        items(sections) { section ->
            FilterChip(
                selected = section.id == selectedId,
                onClick = if (section is AllGamesSection) ForwardingClickAction(actions, 0) else { { actions.selectSection(section.id) } },
                label = { Text((section as? DynamicSection)?.displayName ?: stringResource(R.string.games_search_section_third)) },
                modifier = Modifier.padding(4.dp)
            )
        }
    }
}

/** Providers, search and (for a player) favourites; the chosen provider's name (or id) after them. */
@Composable
fun GamesActionBar(modifier: Modifier, authorized: Boolean, selectedSection: ProviderStateBase, actions: GamesScreenActions, sectionName: String) {
    Row(modifier) {
        IconButton(onClick = TrackedClickAction(actions, sectionName, 1)) {
            val chosen = selectedSection.system != null
            Icon(painterResource(if (chosen) R.drawable.ic_filter_applied else R.drawable.ic_filter), ProviderAction.OPEN_PROVIDERS.name)
        }
        IconButton(onClick = TrackedClickAction(actions, sectionName, 0)) { Text("\uD83D\uDD0D") }
        if (authorized) {
            IconButton(onClick = TrackedClickAction(actions, sectionName, 2)) { Text("\u2665") }
        }
        selectedSection.system?.let { Text(it.name ?: "#${it.id}", Modifier.padding(12.dp)) }
    }
}

/** The section's games, two a row; a player can mark favourites and plays for real. */
@Composable
fun GamesList(modifier: Modifier, selectedGameId: Long, games: LazyPagingItems<GameItem>, actions: GamesScreenActions, authorized: Boolean) {
    LazyVerticalGrid(GridCells.Fixed(2), modifier) {
        items(games.itemCount) { index ->
            val item = games[index] ?: return@items
            // The mark shown follows the button at once; the backend keeps it for the next load.
            var favorite by remember(item) { mutableStateOf(item.favorite == true) }
            Card(
                Modifier.padding(4.dp).clickable {
                    actions.selectGame(item.game)
                    actions.openGame(item.game, if (authorized) OrientationAngles.REAL else OrientationAngles.DEMO)
                },
                border = if (item.game.id == selectedGameId) BorderStroke(1.dp, Color.White) else null
            ) {
                Text(item.game.name ?: "", Modifier.padding(8.dp))
                Text(item.game.systemDisplayName ?: item.game.system ?: "", Modifier.padding(horizontal = 8.dp))
                if (authorized) {
                    IconButton(onClick = {
                        actions.markGameFavorite(item.game.copy(favorite = favorite))
                        favorite = !favorite
                        item.favorite = favorite
                    }) {
                        Text(if (favorite) "\u2665" else "\u2661")
                    }
                }
            }
        }
    }
}
