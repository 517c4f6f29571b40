/*
 * Draws the app's AppSnackBarHost bound to a scaffold's snackbar host state.
 */
package app.mainscreen

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import ua.pelrenor.ui.views.snackbar.AppSnackBarHost

class SnackBarHostContent(
    private val hostState: ScaffoldState,
    private val kind: Int
) {

    @Composable
    fun drawSnackBar(
        data: SnackbarHostState
    ) {
        // Uses the ScaffoldState given at construction, so snackbars shown through that scaffold
        // appear here.
        AppSnackBarHost(hostState.snackbarHostState)
    }
}
