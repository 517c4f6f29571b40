// The charges_list and tournament_details screens (DestinationContent indices 4 and 5).
package destinations

import androidx.compose.runtime.Composable
import app.navigation.RouteTitle
import tournament.TournamentScreen

/** charges_list. */
@Composable
fun AltScreenContent() = RouteTitle("Charges")

/** tournament_details. */
@Composable
fun GameByIdContent(id: Long, fromBanner: Boolean) = TournamentScreen(id, fromBanner)

