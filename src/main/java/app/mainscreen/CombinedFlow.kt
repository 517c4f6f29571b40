// App class: the latest values of several flows as one array, in the flows' order (kotlinx combine; ArrayFactory's kinds).
package app.mainscreen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class CombinedFlow(
    private val flows: Array<Flow<*>>,
    private val kind: Int,
) : Flow<Array<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Array<Any?>>) {
        combine(flows.map { it as Flow<Any?> }) { values ->
            (ArrayFactory(flows, kind).invoke() as Array<Any?>).also { values.copyInto(it) }
        }.collect(collector)
    }
}
