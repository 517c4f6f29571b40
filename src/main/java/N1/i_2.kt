// Bridge: the shrunk build's name for navigation's NavBackStackEntry (b = destination, f and a() = arguments).
package N1

import androidx.navigation.NavBackStackEntry

typealias i_2 = NavBackStackEntry

val NavBackStackEntry.b get() = destination

val NavBackStackEntry.f get() = arguments

fun NavBackStackEntry.a() = arguments
