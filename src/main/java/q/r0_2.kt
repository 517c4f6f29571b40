// Bridge: the shrunk build's name for Compose's Transition.Segment (c = isTransitioningTo).
package q

import androidx.compose.animation.core.Transition

typealias r0_2 = Transition.Segment<*>

/** initial isTransitioningTo target */
fun Transition.Segment<*>.c(initial: Any?, target: Any?): Boolean = initialState == initial && targetState == target
