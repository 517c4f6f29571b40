// Bridge: the shrunk build's name for navigation's NavDestination.
package N1

import androidx.navigation.NavDestination

typealias w_2 = NavDestination
