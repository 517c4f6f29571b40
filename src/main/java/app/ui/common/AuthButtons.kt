// App composable: the log-in and registration buttons the main header shows without a player; log-in opens the login sheet, registration hands its route on.
package app.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import app.navigation.RegistrationScreen
import globalevents.GlobalEventsViewModel
import globalevents.showLogin
import org.koin.compose.koinInject
import ua.pelrenor.data.network.retrofit.dto.response.Profile

/** [enabled] false greys both out; [onProfile] is the header's profile handler, unused while nobody is logged in. */
@Composable
fun AuthButtons(enabled: Boolean, onNavigate: (String) -> Unit, onProfile: (Profile) -> Unit) {
    val uiController = koinInject<GlobalEventsViewModel>()
    Row {
        TextButton(onClick = { uiController.showLogin(true) }, enabled = enabled) { Text("Log in") }
        TextButton(onClick = { onNavigate(RegistrationScreen.instance.route) }, enabled = enabled) { Text("Register") }
    }
}
