// Bridge: the shrunk build's name for kotlinx-coroutines' StateFlowKt (c = MutableStateFlow(value)).
package l6

import kotlinx.coroutines.flow.MutableStateFlow

object r0_2 {
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
