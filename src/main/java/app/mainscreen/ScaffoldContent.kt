/*
 * Lays out the main screen in a Material Scaffold bound to scaffoldState. The snackbar host draws
 * each snackbar through SnackBarHostContent with 0, and the body is a MainScreenScaffoldContent
 * whose Content receives the scaffold's padding values.
 */
package app.mainscreen

import G.H1_2
import L.p1_2
import N1.B_2
import android.content.Context
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ScaffoldContent(

    scaffoldState: ScaffoldState,
    bannerSource : B_2,
    screenModel: ButtonSide,
    title: String,
    message: String,
    action: H1_2,
    coroutineScope: CoroutineScope,
    context:Context,
    viewModel: MainViewModel,
    modalState: p1_2
) {
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = {
            SnackBarHostContent(scaffoldState, 0).drawSnackBar(it)
        },
        content = {
            MainScreenScaffoldContent(
                bannerSource,
                screenModel,
                title,
                message,
                action,
                coroutineScope,
                context,
                viewModel,
                modalState as State<MainScreenViewState>
            ).Content(it)
        }
    )
}
