// Bridge: the shrunk build's name for navigation's NavController (E = currentBackStackEntryFlow).
package N1

import androidx.navigation.NavController

typealias n_2 = NavController

val NavController.E get() = currentBackStackEntryFlow
