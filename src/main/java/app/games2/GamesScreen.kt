// App screen body: one section's games (casino, live dealers, TV games) with its sections, the providers sheet's answer, favourites and paging.
package app.games2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import app.dispatch2.MarkGameFavoriteReference
import app.sections.SelectAllGameSectionReference
import androidx.paging.compose.collectAsLazyPagingItems
import app.navigation.NavigationAction
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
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
    // The body (section picker, action bar, games list) as the first commit's GamesScreenLambda draws it.
    GamesScreenLambda(viewState, selectedGame.value, actions, games, sectionName, 0)()
}
