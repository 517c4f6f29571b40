/*
 * Feeds the view model's auth flow into an AuthStateCollector built from the given UI holders, and
 * run suspends for as long as that flow is being collected.
 */
package app.mainscreen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalMaterialApi::class)
class AuthStateFlowCoroutine(
    private val viewModel: MainViewModel,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val sheetState: ModalBottomSheetState,
    private val authState: MutableState<String?>
) {
    suspend fun run() {
        val flow = viewModel.authState
        val collector = AuthStateCollector(focusManager, keyboardController, sheetState, authState)
        // collectLatest cancels an onEvent still suspended in sheetState.show() when a newer event
        // arrives, so only the latest event runs to the end.
        flow.collectLatest(collector::onEvent)
    }
}
