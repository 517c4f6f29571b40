// Bridge: the shrunk build's name for the snackbar host's onAnimationFinish callback (kind 4): drops a snackbar that is no longer current.
package G

/**
 * When [key] is no longer the state's current snackbar, removes its animation items and invalidates the
 * host's recompose scope. The state class is private to material, so its public accessors are reached
 * through reflection.
 */
@Suppress("UNUSED_PARAMETER")
fun w_2(kind: Int, key: Any?, state: O0_2): () -> Unit = {
    val stateClass = state.javaClass
    val current = stateClass.getMethod("getCurrent").apply { isAccessible = true }.invoke(state)
    if (key != current) {
        val items = stateClass.getMethod("getItems").apply { isAccessible = true }.invoke(state) as MutableList<*>
        items.removeAll { item ->
            item != null && item.javaClass.getMethod("getKey").apply { isAccessible = true }.invoke(item) == key
        }
        val scope = stateClass.getMethod("getScope").apply { isAccessible = true }.invoke(state)
        (scope as androidx.compose.runtime.RecomposeScope?)?.invalidate()
    }
}
