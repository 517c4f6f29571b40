// Bridge: the shrunk build's name for Compose runtime's MutableState, read and written through its JVM accessors.
package state

import androidx.compose.runtime.MutableState

typealias MutableStateHolder<T> = MutableState<T>

/** MutableState.value (getter) */
fun <T> MutableStateHolder<T>.getValue(): T = value

/** MutableState.value (setter) */
fun <T> MutableStateHolder<T>.setValue(newValue: T) {
    value = newValue
}
