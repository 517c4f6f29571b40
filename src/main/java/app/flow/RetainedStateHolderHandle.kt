// A holder whose first value is handed on once it is ready, written from its caller FlowStateCollector (kind 4 awaits readySignal).
package app.flow

import kotlinx.coroutines.Deferred

interface RetainedStateHolderHandle<T> {
    val readySignal: Deferred<*>
}
