// App class: the main screen's system-back handler (MainScreenScaffoldContent hands every back press to it), written from its caller.
package app.backpress

import android.app.Activity
import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import app.mainscreen.HideSheetCoroutine
import app.mainscreen.MainViewModel
import app.navigation.CasinoRoute
import app.navigation.SplashScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Back first hides an open modal sheet; otherwise a section other than the casino leads back to
 * the casino, and the casino (or the splash) closes the app. The navigation host pops its own back stack before
 * this is reached.
 */
class BackPressHandler(
    private val route: String,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: MainViewModel,
) : () -> Unit {
    override fun invoke() {
        when {
            sheetState.isVisible -> scope.launch { HideSheetCoroutine(sheetState).run() }
            route != CasinoRoute.CASINO.route && route != SplashScreen.instance.route -> viewModel.navigate(CasinoRoute.routeWithoutParameters(CasinoRoute.CASINO), route, true)
            else -> (context as? Activity)?.finish()
        }
    }
}
