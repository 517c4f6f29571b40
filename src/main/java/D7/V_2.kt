// Bridge: the shrunk build's D7.V_2, the destination body of the casino, tv-games and live-dealers routes; hands on to app.navigation.ProviderResultScreen.
package D7

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation.ProviderResultScreen

/** ProviderResultScreen(state, kind).getOrCreate as a destination body. */
fun V_2(state: NavHostController, kind: Int): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { entry -> ProviderResultScreen(state, kind).getOrCreate(this, entry) }
