// The destination screen the shrunk build merged into i6.CoroutineLaunchers (see D7.e_2 for its route).
package i6

import androidx.compose.runtime.Composable
import app.navigation.RouteTitle

object CoroutineLaunchers {
    /** gift_box_content. */
    @Composable
    fun ForgotPasswordScreen() = app.giftbox.GiftBoxScreen()
}
