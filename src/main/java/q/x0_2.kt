// Bridge: the shrunk build's name for Compose's Transition (b = currentState, c = the target state).
package q

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

typealias x0_2 = Transition<*>

/** currentState */
fun Transition<*>.b(): Any? = currentState

/** targetState, as the state that holds it */
val Transition<*>.c: State<Any?> get() = derivedStateOf { targetState }
