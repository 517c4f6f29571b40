// App composable: the main screen's bottom bar (app.mainscreen.BottomBar) under the name PaddedBlock calls, its route read from the navigation controller.
package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.mainscreen.BottomBar

/** The section of the current destination is the one shown as selected. */
@Composable
fun AppBottomBar(modifier: Modifier, navController: NavHostController) {
    val entry by navController.currentBackStackEntryAsState()
    BottomBar(navController, entry?.destination?.route.orEmpty(), modifier)
}
