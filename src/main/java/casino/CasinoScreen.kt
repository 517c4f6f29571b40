// The casino route's screen (ProviderResultScreen kind 0), the plainest until the games screens are written.
package casino

import androidx.compose.runtime.Composable
import app.navigation.NavigationAction
import app.navigation.RouteTitle
import ua.pelrenor.ui.games.SelectedProviderResult

/** casino. */
@Composable
fun CasinoScreen(selectedProvider: SelectedProviderResult?, navigationAction: NavigationAction) = RouteTitle("Casino")
