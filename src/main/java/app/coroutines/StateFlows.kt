// Bridge: the shrunk build's per-file name for kotlinx-coroutines' StateFlowKt (create = MutableStateFlow(value)).
package app.coroutines

import kotlinx.coroutines.flow.MutableStateFlow

object StateFlows {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
