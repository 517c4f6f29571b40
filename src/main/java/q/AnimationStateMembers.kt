// Bridge: the AnimationState member that callers of q.d_2.c read (b = the state that holds value).
package q

import androidx.compose.animation.core.AnimationState
import androidx.compose.runtime.State

/** the value state: an AnimationState is itself the State of its value */
val AnimationState<*, *>.b: State<*> get() = this
