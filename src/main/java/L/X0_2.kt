// Bridge: the shrunk build's name for Compose's MutableIntState.
package L

import androidx.compose.runtime.MutableIntState

typealias X0_2 = MutableIntState

/** intValue */
fun MutableIntState.e(): Int = intValue

/** intValue = value */
fun MutableIntState.f(value: Int) {
    intValue = value
}
