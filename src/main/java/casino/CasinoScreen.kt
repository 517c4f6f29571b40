// App screen: the casino's games (section "casino"), on all games or the crash games, with the provider the sheet picked.
package casino

import androidx.compose.runtime.Composable
import app.games2.GamesScreen
import app.navigation.NavigationAction
import ua.pelrenor.ui.games.SelectedProviderResult

@Composable
fun CasinoScreen(selectedProvider: SelectedProviderResult?, navigationParameters: NavigationAction) {
    GamesScreen("casino", selectedProvider, navigationParameters)
}
