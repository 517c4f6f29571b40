/*
 * Supplies the main screen's body for a Scaffold's content slot. Content installs back handling,
 * sizes the layout to the scaffold's padding and renders MainScreenLayout from the current view
 * state. The constructor holds everything those steps need.
 */
package app.mainscreen

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.backpress.BackPressHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class MainScreenScaffoldContent(
    private val navController: NavHostController,
    private val actions: MainScreenActions,
    private val route: String,
    private val loginErrorMessage: String,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: MainViewModel,
    private val viewState: State<MainScreenViewState>
) {

    @Composable
    fun Content(paddingValues: PaddingValues) {
        // Enabled is fixed at true, so while Content is in composition, system back presses go to
        // BackPressHandler rather than the activity's default handling.
        BackHandler(true, BackPressHandler(route, sheetState, scope, context, viewModel))
        // padding applies the insets the scaffold reserves for its bars, so the layout is not
        // drawn beneath them.
        val modifier = Modifier.fillMaxSize().padding(paddingValues)
        // Reading viewState.value during composition makes Content recompose whenever that state
        // changes.
        MainScreenLayout(modifier, navController, viewState.value, actions, route, loginErrorMessage)
    }
}
