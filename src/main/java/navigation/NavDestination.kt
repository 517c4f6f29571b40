// Bridge: the shrunk build's name for navigation's NavDestination.
package navigation

typealias NavDestination = androidx.navigation.NavDestination
