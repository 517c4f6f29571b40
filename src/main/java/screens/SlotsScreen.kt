// App screen: the TV games (section "tvgames"), with the provider the sheet picked.
package screens

import androidx.compose.runtime.Composable
import app.games2.GamesScreen
import ua.pelrenor.ui.games.SelectedProviderResult

@Composable
fun SlotsScreen(selectedProvider: SelectedProviderResult?) {
    GamesScreen("tvgames", selectedProvider)
}
