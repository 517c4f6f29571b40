// App composable: the main screen's top bar — the logo, then the player's badge or, without one, a log-in button.
package app.ui.topbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation.ProfileScreen
import app.ui.common.ProfileBadge
import ua.pelrenor.data.network.retrofit.dto.response.Profile

@Composable
fun TopBar(modifier: Modifier, content: NavHostController, current: Profile?, onClick: () -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(2131231182), contentDescription = "", modifier = Modifier.padding(8.dp), tint = Color.Unspecified)
        Spacer(Modifier.weight(1f))
        if (current != null) {
            ProfileBadge(current) { content.navigate(ProfileScreen.instance.route) }
        } else {
            TextButton(onClick = onClick) { Text("Log in") }
        }
    }
}
