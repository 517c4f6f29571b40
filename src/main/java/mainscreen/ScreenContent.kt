// The profile route's screen (DestinationContent index 0).
package mainscreen

import androidx.compose.runtime.Composable
import app.navigation.RouteTitle

/** profile. */
@Composable
fun ScreenContent() = profilepage.ProfileScreen()
