// Bridge: the shrunk build's name for kotlinx-coroutines' ThreadContextKt (b = threadContextElements).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package n6

import kotlin.coroutines.CoroutineContext

object A_2 {
    @JvmStatic
    fun b(context: CoroutineContext): Any = kotlinx.coroutines.internal.threadContextElements(context)
}
