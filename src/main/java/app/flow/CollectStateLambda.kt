/*
 * Observes store.value as a flow and hands each value to a mode-0 FlowStateCollector, which sets
 * or animates the state holder in the given scope.
 */
package app.flow

import app.ui.compose2.ActionCallback
import kotlinx.coroutines.CoroutineScope

class CollectStateLambda(
    val store: ActionCallback,
    val state: MutableValueHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observeAsFlow { store.value }.collect(FlowStateCollector(0, state, scope))
    }
}
