// Bridge: the shrunk build's name for kotlinx-coroutines' Flow.firstOrNull(), called both as extension and as function.
package E4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

suspend fun <T> Flow<T>.t3(): T? = firstOrNull()

@JvmName("t3Of")
suspend fun <T> t3(flow: Flow<T>): T? = flow.firstOrNull()
