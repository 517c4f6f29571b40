// The live_dealers route's screen (ProviderResultScreen kind 2), the plainest until the games screens are written.
package screens

import androidx.compose.runtime.Composable
import app.navigation.RouteTitle
import ua.pelrenor.ui.games.SelectedProviderResult

/** live_dealers. */
@Composable
fun LiveCasinoScreen(selectedProvider: SelectedProviderResult?) = RouteTitle("Live dealers")
