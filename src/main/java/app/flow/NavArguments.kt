// Bridge: navigation's per-argument type read (NavArgument.type) and popUpTo with a route that may be absent, as FlowStateCollector calls them.
package app.flow

import androidx.navigation.NavArgument
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

/** NavArgument.type; the result is not used by the caller. */
fun inspectArgument(argument: NavArgument?): NavType<*>? = argument?.type

/** NavOptionsBuilder.popUpTo(route); a null route pops nothing. */
fun NavOptionsBuilder.popUpTo(route: String?, popUpToBuilder: PopUpToBuilder.() -> Unit) {
    if (route != null) popUpTo(route, popUpToBuilder)
}
