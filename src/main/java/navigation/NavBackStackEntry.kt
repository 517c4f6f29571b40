// Bridge: the shrunk build's name for navigation's NavBackStackEntry (getArguments()/arguments() = arguments).
package navigation

typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry

fun NavBackStackEntry.getArguments() = arguments

fun NavBackStackEntry.arguments() = arguments
