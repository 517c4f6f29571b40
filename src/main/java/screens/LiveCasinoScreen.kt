// App screen: the live dealers' games (section "live"), with the provider the sheet picked.
package screens

import androidx.compose.runtime.Composable
import app.games2.GamesScreen
import ua.pelrenor.ui.games.SelectedProviderResult

@Composable
fun LiveCasinoScreen(selectedProvider: SelectedProviderResult?) {
    GamesScreen("live", selectedProvider)
}
