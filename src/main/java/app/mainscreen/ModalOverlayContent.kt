/*
 * Draws the main screen's modal layer, with p choosing the form. With 0 it shows AppModalsOverlay
 * over BannerContent, and uiProgress serves both as the sheet state and as BannerContent's second
 * action. Any other p wraps the same call in a full-size Surface colored by Q_2.a.current.a() and
 * calls itself with 0, so the recursion always stops after one level.
 */
package app.mainscreen

import G.H1_2
import G.Q_2
import L.j0_2
import L.p1_2
import N1.B_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import ua.pelrenor.ui.views.modal.AppModalData
import ua.pelrenor.ui.views.modal.AppModalsOverlay
import G.a

@Composable
internal fun ModalOverlayContent(
    p: Int,
    uiProgress: H1_2,
    modal: j0_2,
    message: String,
    action: H1_2,
    openUrlHandler: ChannelConfig,
    scaffoldState: ScaffoldState,
    bannerSource : B_2,
    screenModel: ButtonSide,
    title: String,
    coroutineScope: CoroutineScope,
    context:Context,
    viewModel: MainViewModel,
    modalState: p1_2
) {
    when (p) {
        // A null modal.value reaches the overlay as null, but a non-null value of any type other
        // than AppModalData throws ClassCastException.
        0 -> AppModalsOverlay(
            data = modal.value as AppModalData?,
            sheetState = uiProgress,
            screen = {
                BannerContent(
                    message,
                    action,
                    openUrlHandler,
                    scaffoldState,
                    bannerSource,
                    screenModel,
                    title,
                    uiProgress,
                    coroutineScope,
                    context,
                    viewModel,
                    modalState
                )
            }
        )

        else -> Surface(
            modifier = Modifier.fillMaxSize(),
            color = Q_2.a.current.a()
        ) {
            // Only p is replaced and every other argument passes through unchanged, so both
            // branches render the same BannerContent.
            ModalOverlayContent(
                0,
                uiProgress,
                modal,
                message,
                action,
                openUrlHandler,
                scaffoldState,
                bannerSource,
                screenModel,
                title,
                coroutineScope,
                context,
                viewModel,
                modalState
            )
        }
    }
}
