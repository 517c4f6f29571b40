/*
 * Forwards each route event from the view model to a RouteEventCollector built from the focus,
 * keyboard and scaffold holders, with 5 passed as given.
 */
package app.mainscreen

import androidx.compose.material.ScaffoldState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.routing.RouteEventCollector

class LaunchFlowCoroutine(
    private val viewModel: MainViewModel,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val scaffoldState: ScaffoldState
) {
    suspend fun run() {
        val action = RouteEventCollector(focusManager, keyboardController, scaffoldState, 5)
        // collect handles events one at a time, in order, and does not return while the flow is
        // active.
        viewModel.routeState.collect(action)
    }
}
