// Bridge: the shrunk build's name for kotlinx-coroutines' MutableStateFlow (used without type arguments).
package l6

typealias E0_2 = kotlinx.coroutines.flow.MutableStateFlow<*>

/** MutableStateFlow.value = value. */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.h(value: T) {
    this.value = value
}
