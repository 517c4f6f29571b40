/*
 * A string callback that passes each route to the navigator's navigateTo, whatever index it was
 * built with.
 */
package globalevents

import app.navigation.RouteNavigator

class TryNavigateAction(
    private val navigator: RouteNavigator,
    val index: Int
) : (String) -> Unit {

    private fun navigateTo(it: String) = when(index) {
        0, 1, 2 -> navigator.navigateTo(it)
        else -> navigator.navigateTo(it)
    }

    override fun invoke(it: String) = navigateTo(it)
}
