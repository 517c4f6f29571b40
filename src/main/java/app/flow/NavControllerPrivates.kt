// Bridge: NavController's private members that its inlined popBackStack(route) calls, reached through reflection.
package app.flow

import androidx.navigation.NavController
import androidx.navigation.NavDestination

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
