// Bridge: the shrunk build's name for navigation's NavController, with the back-stack members its inlined popBackStack(route) reads.
package app.flow

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

typealias HostNavController = NavController

/** The current back-stack entry. */
val NavController.currentEntry: NavBackStackEntry? get() = currentBackStackEntry

/** The back stack, bottom first. */
val NavController.backQueue: List<NavBackStackEntry> get() = currentBackStack.value

/** Pops with the given navigators down to [destination]; true when anything was popped. Hands on to the controller's own executePopOperations. */
fun NavController.executePop(
    popOperations: List<*>,
    destination: NavDestination,
    inclusive: Boolean,
    saveState: Boolean,
): Boolean {
    val executePopOperations = NavController::class.java.getDeclaredMethod(
        "executePopOperations",
        List::class.java,
        NavDestination::class.java,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
    ).apply { isAccessible = true }
    return executePopOperations.invoke(this, popOperations, destination, inclusive, saveState) as Boolean
}

/** Tells the listeners about the new current destination. Hands on to the controller's own dispatchOnDestinationChanged. */
fun NavController.dispatchDestinationChanged(): Boolean {
    val dispatch = NavController::class.java.getDeclaredMethod("dispatchOnDestinationChanged").apply { isAccessible = true }
    return dispatch.invoke(this) as Boolean
}

/** The entry's saved state handle. */
val NavBackStackEntry.stateHandle: SavedStateHandle get() = savedStateHandle

/** Stores [value] under [key]. */
fun SavedStateHandle.put(key: String?, value: Any?) = set(key!!, value)

/** The destination's arguments by name. */
val NavDestination.argumentMap get() = arguments
