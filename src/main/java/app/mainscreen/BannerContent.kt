/*
 * Frames the main screen by passing message, action and openUrlHandler to G_2.x with a 4 dp
 * top-rounded shape and black at 32 percent alpha, and nests ScaffoldContent inside it as the
 * trailing content.
 */
package app.mainscreen

import G.H1_2
import L.p1_2
import N1.B_2
import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import i6.G_2
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun BannerContent(
    message: String,
    action: H1_2,
    openUrlHandler: ChannelConfig,
    scaffoldState: ScaffoldState,
    bannerSource : B_2,
    screenModel: ButtonSide,
    title: String,
    action2: H1_2,
    coroutineScope: CoroutineScope,
    context:Context,
    viewModel: MainViewModel,
    modalState: p1_2
) {
    G_2.x(
        message,
        action,
        openUrlHandler,
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
        color = Color.Black.copy(alpha = 0.32f)
    ) {
        // ScaffoldContent gets action2 as its action, while action itself goes only to G_2.x; the
        // other values pass straight through.
        ScaffoldContent(
            scaffoldState,
            bannerSource,
            screenModel,
            message,
            title,
            action2,
            coroutineScope,
            context,
            viewModel,
            modalState
        )
    }
}
