// Bridge: the shrunk build's name for kotlinx-coroutines' Flow.first(), called both as extension and as function.
package E4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> Flow<T>.s3(): T = first()

@JvmName("s3Of")
suspend fun <T> s3(flow: Flow<T>): T = flow.first()
