// Bridge: the shrunk build's name for navigation's NavBackStackEntry.
package app.flow

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
