// App composable: the security route's screen: the ways to the password change, two-factor authentication and sessions, and the log-out.
package app.auth

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.CasinoRoute
import app.navigation.ChangePasswordScreen
import app.navigation.RouteTitle
import app.navigation.SecurityScreen
import app.navigation.SessionHistoryScreen
import app.navigation.TwoFactorScreen
import org.koin.androidx.compose.koinViewModel

/** Once the player is logged out (here or elsewhere), the casino lobby takes this screen's place. */
@Composable
fun SecurityContent(viewModel: AuthViewModel = koinViewModel()) {
    val loggedIn = viewModel.authRepository.authState.isLoggedIn.collectAsState(true)
    LaunchedEffect(loggedIn.value) {
        if (!loggedIn.value) viewModel.navigate(CasinoRoute.routeWithoutParameters(CasinoRoute.CASINO), SecurityScreen.instance.route, true)
    }
    RouteTitle("Security") {
        listOf(
            "Change password" to ChangePasswordScreen.instance.route,
            "Two-factor authentication" to TwoFactorScreen.instance.route,
            "Sessions" to SessionHistoryScreen.instance.route,
        ).forEach { (title, route) ->
            Text(title, Modifier.fillMaxWidth().clickable { viewModel.navigate(route) }.padding(vertical = 12.dp))
        }
        Button(onClick = { viewModel.logout() }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text("Log out") }
    }
}
