// App screen body: one section's games (casino, live dealers, TV games) with its sections, the providers sheet's answer, favourites and paging.
package app.games2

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color
import app.dispatch2.MarkGameFavoriteReference
import app.model.OrientationAngles
import app.sections.SelectAllGameSectionReference
import app.ui.compose3.ForwardingClickAction
import app.ui.compose3.TrackedClickAction
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.navigation.NavigationAction
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ua.pelrenor.R
import ua.pelrenor.ui.games.SelectedProviderResult

@Composable
fun GamesScreen(
    sectionName: String,
    selectedProvider: SelectedProviderResult?,
    navigationParameters: NavigationAction = NavigationAction.NAVIGATION_WITHOUT_PARAMETERS
) {
    val viewModel: GamesViewModel = koinViewModel(
        key = sectionName,
        parameters = { parametersOf(sectionName, navigationParameters) }
    )
    // The providers sheet's answer is applied once for each answer it stores.
    LaunchedEffect(selectedProvider) {
        SelectProviderSuspend(selectedProvider, viewModel)()
    }
    val viewState by viewModel.viewState.collectAsState()
    // pagingFlow is replaced on every selection, and every selection changes the view state.
    val games = viewModel.pagingFlow.collectAsLazyPagingItems()
    val selectedGame = remember { mutableStateOf(-1L) }
    val actions = remember(viewModel) {
        GamesScreenActions(
            selectSection = SelectSectionReference(viewModel),
            openProviders = GamesNavAction(viewModel, 1),
            openSearch = GamesNavAction(viewModel, 2),
            showFavorites = ShowFavoritesReference(viewModel),
            selectAllGameSection = SelectAllGameSectionReference(viewModel),
            markGameFavorite = MarkGameFavoriteReference(viewModel),
            openGame = OpenGameFunction(viewModel),
            selectGame = { game -> SelectGameFunction(selectedGame, 0)(game.id ?: -1L) }
        )
    }
    val selectedId = (viewState.actionBarState as? SelectedSection)?.systemId

    Column(Modifier.fillMaxSize()) {
        LazyRow(Modifier.fillMaxWidth()) {
            items(viewState.sections) { section ->
                FilterChip(
                    selected = section.id == selectedId,
                    onClick = if (section is AllGamesSection) ForwardingClickAction(actions, 0) else { { actions.selectSection(section.id) } },
                    label = { Text((section as? DynamicSection)?.displayName ?: section.name) },
                    modifier = Modifier.padding(4.dp)
                )
            }
        }
        Row {
            IconButton(onClick = TrackedClickAction(actions, sectionName, 1)) {
                val chosen = viewState.actionBarState.system != null
                Icon(painterResource(if (chosen) R.drawable.ic_filter_applied else R.drawable.ic_filter), ProviderAction.OPEN_PROVIDERS.name)
            }
            IconButton(onClick = TrackedClickAction(actions, sectionName, 0)) { Text("\uD83D\uDD0D") }
            if (viewState.authorized) {
                IconButton(onClick = TrackedClickAction(actions, sectionName, 2)) { Text("\u2665") }
            }
            viewState.actionBarState.system?.id?.let { Text("#$it", Modifier.padding(12.dp)) }
        }
        LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize()) {
            items(games.itemCount) { index ->
                val item = games[index] ?: return@items
                // The mark shown follows the button at once; the backend keeps it for the next load.
                var favorite by remember(item) { mutableStateOf(item.favorite == true) }
                Card(
                    Modifier.padding(4.dp).clickable {
                        actions.selectGame(item.game)
                        actions.openGame(item.game, if (viewState.authorized) OrientationAngles.REAL else OrientationAngles.DEMO)
                    },
                    border = if (item.game.id == selectedGame.value) BorderStroke(1.dp, Color.White) else null
                ) {
                    Text(item.game.name ?: "", Modifier.padding(8.dp))
                    Text(item.game.systemDisplayName ?: item.game.system ?: "", Modifier.padding(horizontal = 8.dp))
                    if (viewState.authorized) {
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
}
