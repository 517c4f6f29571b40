// The game route's screen and the search sheet (DestinationContent indices 3 and 1).
package gamecontent

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.data.ApiService
import app.games.search.ClearStateAction
import app.games.components.SearchActionButton
import app.games.components.SectionTitle
import app.games.search.GameData
import app.games.search.OpenGameAction
import app.games.search.QuerySupplier
import app.games.search.SearchCoroutine
import app.games.search.SearchViewFunctionRef
import app.games.search.SearchViewModel
import kotlinx.coroutines.delay
import model.GameType
import org.koin.compose.koinInject
import ua.pelrenor.ui.views.loading.PreLoaderContent
import app.filechooser.CallbackAdapter
import app.filechooser.FileChooserScreen
import app.gameplay.GameViewModel
import app.model.OrientationAngles
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ua.pelrenor.R
import ua.pelrenor.ui.games.game.OpenGameInitData
import ua.pelrenor.ui.views.TopBar
import java.io.File

/** game: the launch URL in a web view (with the file chooser), the game's name over it, and "play for real" in demo. */
@Composable
fun GameScreenContent(initData: OpenGameInitData?) {
    if (initData == null) return
    val viewModel: GameViewModel = koinViewModel(key = initData.url, parameters = { parametersOf(initData) })
    val game by viewModel.openedGame.collectAsState()
    val mode by viewModel.mode.collectAsState()
    Column(Modifier.fillMaxSize()) {
        TopBar(title = initData.name ?: game.slug ?: "", navigate = viewModel::back)
        if (mode == OrientationAngles.DEMO) {
            Button(onClick = viewModel::playForReal, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.game_play_for_real))
            }
        }
        WebPage(game.url)
    }
}

/** A page in the web view with the file chooser (camera or photo picker) that its forms may ask for; game and web_view routes. */
@Composable
fun WebPage(url: String) {
    val context = LocalContext.current
    // Where the camera writes a photo the page asked for.
    val cameraUri = remember { Uri.fromFile(File(context.cacheDir, "web_view_photo.jpg")) }
    val pendingCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val showLoader = remember { mutableStateOf(false) }
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        CallbackAdapter(0, cameraUri, pendingCallback)(taken)
    }
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        pendingCallback.value?.onReceiveValue(uri?.let { arrayOf(it) })
    }
    FileChooserScreen(
        showIndicator = false,
        title = url,
        cameraLauncher = cameraLauncher,
        galleryLauncher = galleryLauncher,
        cameraUri = cameraUri,
        showLoader = showLoader,
        pendingCallback = pendingCallback,
    )
}

/**
 * search (bottom sheet): a query over one section's games; the matching games (play, demo, favourite) and providers,
 * or, when none match, the empty state with the games offered instead.
 */
@Composable
fun SectionSheetContent(sectionName: String) {
    val viewModel: SearchViewModel = koinViewModel(key = "search/$sectionName", parameters = QuerySupplier(0, sectionName))
    val apiService: ApiService = koinInject()
    val authorized by apiService.authState.isLoggedIn.collectAsState(false)
    var query by rememberSaveable { mutableStateOf("") }
    val games by viewModel.games.collectAsState()
    val possibleGames by viewModel.possibleGames.collectAsState()
    val systems by viewModel.systems.collectAsState()
    val loading by viewModel.loadingState.collectAsState()
    // The query whose search has answered: the empty state waits for the answer to the current one.
    var answered by remember { mutableStateOf<String?>(null) }
    // Each new query cancels the last one's search; an empty query clears the results.
    LaunchedEffect(query) {
        if (query.isBlank()) {
            ClearStateAction(viewModel)()
        } else {
            delay(300)
            SearchCoroutine(viewModel, query.trim())()
            answered = query
        }
    }
    val openGame = remember(viewModel) { OpenGameAction(viewModel) }
    val markFavorite = remember(viewModel) { SearchViewFunctionRef(viewModel, 2) }
    val chooseProvider = remember(viewModel) { SearchViewFunctionRef(viewModel, 1) }
    LazyVerticalGrid(GridCells.Fixed(1), Modifier.fillMaxWidth()) {
        item {
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("search_field"),
                label = { Text(stringResource(R.string.search)) },
                singleLine = true,
            )
        }
        if (systems.isNotEmpty()) {
            item {
                // A provider goes by the name its matching games carry.
                val names = (games + possibleGames).associate { it.game.systemId?.toLong() to (it.game.systemDisplayName ?: it.game.system) }
                LazyRow {
                    items(systems) { system ->
                        AssistChip(
                            onClick = { chooseProvider(system) },
                            label = { Text(names[system.id] ?: "#${system.id}") },
                            modifier = Modifier.padding(4.dp),
                        )
                    }
                }
            }
        }
        items(games) { data -> SearchGameRow(data, authorized, openGame, markFavorite) }
        if (query.isNotBlank() && answered == query && games.isEmpty() && !loading) {
            item { Text(stringResource(R.string.search_nothing_found, query.trim()), Modifier.padding(16.dp)) }
            if (possibleGames.isNotEmpty()) {
                item { SectionTitle(R.string.games_search_section_first) }
                items(possibleGames) { data -> SearchGameRow(data, authorized, openGame, markFavorite) }
            }
            // Back to all of the section's games.
            item { SearchActionButton(onClick = { viewModel.navigateWithParams() }) }
        }
    }
    if (loading) {
        PreLoaderContent()
    }
}

/** One game of the search: its name and provider, play and demo, and the favourite mark for a player. */
@Composable
private fun SearchGameRow(data: GameData, authorized: Boolean, openGame: OpenGameAction, markFavorite: SearchViewFunctionRef) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(data.game.name ?: "")
            Text(data.game.systemDisplayName ?: data.game.system ?: "")
        }
        if (authorized) {
            TextButton(onClick = { markFavorite(data) }) { Text(if (data.favorite) "\u2665" else "\u2661") }
        }
        TextButton(onClick = { openGame(data, GameType.DEMO) }) { Text(stringResource(R.string.game_demo)) }
        TextButton(onClick = { openGame(data, GameType.REAL) }) { Text(stringResource(R.string.game_play)) }
    }
}
