// App screen: one tournament's details (tournament_details route): top bar, then TournamentContent with the view model's state and actions.
package tournament

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Each tournament id gets its own view model, keyed tournament_$id, with the id passed as its
 * constructor parameter. Every flow is collected as a State and handed on as State, so
 * TournamentContent reads the values where it uses them.
 */
@Composable
fun TournamentScreen(id: Long, fromBanner: Boolean) {
    val viewModel: TournamentViewModel = koinViewModel(key = "tournament_$id", parameters = { parametersOf(id) })
    val uiState = viewModel.viewState.collectAsState()
    val gamesState = viewModel.games.collectAsState()
    // The games as a plain list, empty while the flow still holds null.
    val availableGames = remember { derivedStateOf { gamesState.value?.toList() ?: emptyList() } }
    val stageResults = viewModel.stageResult.collectAsState()
    val prizes = viewModel.prizes.collectAsState()
    val results = viewModel.results.collectAsState()
    val selectedStage = viewModel.selectedStage.collectAsState()
    val currentStage = viewModel.currentStage.collectAsState()
    // The picked stage wins over the current one: before any pick this is currentStage, and after
    // selectStage it is the picked stage.
    val shownStage = remember { derivedStateOf { selectedStage.value ?: currentStage.value } }
    // Seconds since the epoch, taken once at first composition; nothing here updates it.
    val localTime = remember { mutableLongStateOf(System.currentTimeMillis() / 1000) }
    // Starts at -1; selectGame stores the tapped game's id, or -1 when that id is null.
    val selectedGame = remember { mutableStateOf(-1L) }
    // The grid and onExpandRules share this state; onExpandRules passes it to
    // ProgressDelayCoroutine.
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()

    // Coming back from a game opened here reloads the details and results.
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the owner and the view model, so a new owner gets the observer moved
    // over to it. onDispose removes the observer, so the lifecycle keeps no reference to this
    // screen's handler.
    DisposableEffect(lifecycleOwner, viewModel) {
        val onEvent = tournamentLifecycleObserver(viewModel)
        val observer = LifecycleEventObserver { owner, event -> onEvent(owner, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // The actions are built once per view model. Their lambdas reach scope, gridState and
    // selectedGame, which are remembered and so stay the same objects across recompositions.
    val actions = remember(viewModel) {
        TournamentActions(
            loadResults = TournamentActionRef(viewModel, 0)::dispatch,
            onActionButton = TournamentActionRef(viewModel, 1)::dispatch,
            onSelectStage = viewModel::selectStage,
            onExpandRules = { scope.launch { ProgressDelayCoroutine(gridState) } },
            markGameFavorite = TournamentActionRef(viewModel, 0)::dispatch,
            openGame = { game, mode -> OpenGameAction(viewModel, game, mode) },
            selectGame = { game -> selectedGame.value = game.game.id ?: -1L },
            refresh = { RefreshAction(viewModel, 0)() },
        )
    }

    // Results reach the body through LocalTournamentResults. They are read here from
    // results.value, so the provided value changes when a new table loads.
    Scaffold(topBar = { TournamentScreenLambda(viewModel) }) { innerPadding ->
        CompositionLocalProvider(LocalTournamentResults provides results.value) {
            TournamentContent(
                innerPadding = innerPadding,
                configuration = uiState.value.tournamentDetails,
                availableGames = availableGames,
                stageResults = stageResults,
                prizesList = prizes,
                currentLanguage = uiState.value.appLanguage,
                actions = actions,
                scrollState = gridState,
                selectedStage = shownStage,
                localTime = localTime,
                uiState = uiState,
            )
        }
    }
}
