/*
 * File-private holder that suspends on the d call of its H1_2 source when invoked.
 */
package history

import G.H1_2
import kotlinx.coroutines.CoroutineScope
import G.d

private class StateCollector(private val source: H1_2) {
    suspend operator fun invoke(scope: CoroutineScope) { source.d() }
}
