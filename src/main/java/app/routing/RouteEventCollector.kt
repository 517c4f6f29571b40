// App class: the main screen's collector of navigation events (LaunchFlowCoroutine), written from its caller: each event first clears the screen's input state.
package app.routing

import androidx.compose.material.ScaffoldState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.FlowCollector

/** On every navigation event the focus is cleared, the keyboard hidden and a shown snackbar dismissed. */
class RouteEventCollector(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val scaffoldState: ScaffoldState,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        focusManager.clearFocus()
        keyboardController?.hide()
        scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
    }
}
