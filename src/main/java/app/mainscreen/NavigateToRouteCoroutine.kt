/*
 * Turns a route into an orientation code for the callback, then logs the route and publishes it as
 * uiController.currentRoute. The orientation is set before the new route is published.
 */
package app.mainscreen

import app.logging.Logger
import app.navigation.GameScreen

class NavigateToRouteCoroutine(
    private val route: String,
    private val callback: Function1<Int, Unit>,
    private val owner: MainViewModel
) {
    suspend fun run() {
        // 4 = sensor orientation for the game screen, 1 = portrait everywhere else
        val value = if (route == GameScreen.instance.route) {
            4
        } else {
            1
        }
        callback(value)
        Logger.d(route)
        owner.uiController.currentRoute.value = route
    }
}
