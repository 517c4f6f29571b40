// Stands for kotlinx-coroutines' UndispatchedContextCollector.emitRef lambda, a package-private class no bridge can reach: it emits each value to the downstream collector.
package m6

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class I_2(
    private val downstream: FlowCollector<Any?>,
    private val continuation: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        downstream.emit(value)
    }
}
