// The charges_list and tournament_details screens and the providers sheet (DestinationContent indices 4, 5 and 2).
package destinations

import androidx.compose.runtime.Composable
import app.navigation.RouteTitle

/** charges_list. */
@Composable
fun AltScreenContent() = RouteTitle("Charges")

/** tournament_details. */
@Composable
fun GameByIdContent(id: Long, fromBanner: Boolean) = RouteTitle("Tournament $id")

/** providers (bottom sheet). */
@Composable
fun ProviderSectionSheetContent(sectionName: String, selectedProviderId: Long) = RouteTitle("Providers")
