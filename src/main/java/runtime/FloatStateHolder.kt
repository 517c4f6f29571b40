// Bridge: the shrunk build's invented name for Compose's MutableFloatState.
package runtime

import androidx.compose.runtime.MutableFloatState

typealias FloatStateHolder = MutableFloatState

/** floatValue */
fun MutableFloatState.getFloat(): Float = floatValue

/** floatValue = value */
fun MutableFloatState.setFloat(value: Float) {
    floatValue = value
}
