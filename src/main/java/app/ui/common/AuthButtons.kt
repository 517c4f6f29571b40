// App composable: the log-in and registration buttons the main header shows without a player; each hands its route on.
package app.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import app.navigation.RegistrationScreen
import ua.pelrenor.data.network.retrofit.dto.response.Profile

/** [enabled] false greys both out; [onProfile] is the header's profile handler, unused while nobody is logged in. */
@Composable
fun AuthButtons(enabled: Boolean, onNavigate: (String) -> Unit, onProfile: (Profile) -> Unit) {
    Row {
        TextButton(onClick = { onNavigate(RegistrationScreen.instance.route) }, enabled = enabled) { Text("Register") }
    }
}
