// Bridge: the shrunk build's name for Compose's State.
package L

import androidx.compose.runtime.State

typealias p1_2 = State<*>

/** value, read in the getter form */
fun State<*>.getValue(): Any? = value
