// The tv_games route's screen (ProviderResultScreen kind 1), the plainest until the games screens are written.
package screens

import androidx.compose.runtime.Composable
import app.navigation.RouteTitle
import ua.pelrenor.ui.games.SelectedProviderResult

/** tv_games. */
@Composable
fun SlotsScreen(selectedProvider: SelectedProviderResult?) = RouteTitle("TV games")
