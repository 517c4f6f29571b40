/*
 * Holds an H1_2 source and, when invoked, suspends on its d call.
 */
package history

import G.H1_2
import kotlinx.coroutines.CoroutineScope
import G.d

internal class ActionCollector(private val source: H1_2) {
    suspend operator fun invoke(scope: CoroutineScope) { source.d() }
}
