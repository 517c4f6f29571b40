// Stands for Compose animation's snapshot block in AnimatedVisibility (a library lambda class, not public): true once the enter/exit transition has finished exiting.
package app.ui

import androidx.compose.animation.EnterExitState
import q.x0_2

class z_2(private val transition: x0_2, private val kind: Int) : () -> Boolean {
    /** Kind 0: the transition's current and target states are both PostExit. */
    override fun invoke(): Boolean =
        transition.currentState == EnterExitState.PostExit && transition.targetState == EnterExitState.PostExit
}
