/*
 * Carries a forward-navigation request with an optional pop-up target and flags.
 */
package app.navigation

internal data class NavigateTo(val route: String, val popUpToRoute: String?, val inclusive: Boolean, val isSingleTop: Boolean) : NavigationBase() {
}
