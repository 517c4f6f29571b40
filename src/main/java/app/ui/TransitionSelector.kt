/*
 * Maps a transition input to enter or exit animation data taken from the stored enter and exit
 * states. Kinds 0 and 2 turn a transition segment into an animation spec, and any other kind turns
 * a state into a Float. Which nested field is read depends on kind, and missing data falls back to
 * a default.
 */
package app.ui

import app.ui.L_2
import app.ui.Y_2
import app.ui.Z_2
import app.ui.a0_2
import app.ui.e0_2
import q.c

class TransitionSelector(
    val enterState: Y_2,
    val exitState: Z_2,
    val kind: Int
) :
    Function1<Any?, Any?> {

    /**
     * Only kind 0 reads the a field; kind 2 and every other kind read d. PreEnter to Visible uses
     * the enter state, and Visible to PostExit uses the exit state. Any other segment, or a null
     * field, falls back to androidx.compose.animation.a_2.b.
     */
    fun selectSpec(segment: q.r0_2): q.E_2 {
        return if (kind == 0) {
            val preEnter = L_2.PreEnter
            val visible = L_2.Visible
            if (segment.c(preEnter, visible)) {
                enterState.a.a?.b ?: androidx.compose.animation.a_2.b
            } else if (segment.c(visible, L_2.PostExit)) {
                exitState.a.a?.b ?: androidx.compose.animation.a_2.b
            } else {
                androidx.compose.animation.a_2.b
            }
        } else {
            val preEnter = L_2.PreEnter
            val visible = L_2.Visible
            if (segment.c(preEnter, visible)) {
                enterState.a.d?.c ?: androidx.compose.animation.a_2.b
            } else if (segment.c(visible, L_2.PostExit)) {
                exitState.a.d?.c ?: androidx.compose.animation.a_2.b
            } else {
                androidx.compose.animation.a_2.b
            }
        }
    }

    /**
     * Only kind 1 reads the a field, and every other kind reads d. Visible, or a null field,
     * leaves the result at 1.0. PreEnter and PostExit return the stored a value of the enter or
     * exit entry.
     */
    fun selectFloat(state: L_2): Float {
        var f = 1.0f
        when (kind) {
            1 -> {
                val a1: a0_2?
                when (state) {
                    L_2.Visible -> Unit
                    L_2.PreEnter -> {
                        a1 = enterState.a.a
                        if (a1 != null) f = a1.a
                    }

                    L_2.PostExit -> {
                        a1 = exitState.a.a
                        if (a1 != null) f = a1.a
                    }
                }
                return f
            }

            else -> {
                val d: e0_2?
                when (state) {
                    L_2.Visible -> Unit
                    L_2.PreEnter -> {
                        d = enterState.a.d
                        if (d != null) f = d.a
                    }

                    L_2.PostExit -> {
                        d = exitState.a.d
                        if (d != null) f = d.a
                    }
                }
                return f
            }
        }
    }

    /**
     * Kind 2 reaches selectSpec's d branch and kind 1 reaches selectFloat's a branch, so each kind
     * reads one nested field per call.
     */
    override operator fun invoke(p1: Any?): Any {
        return when (kind) {
            0, 2 -> selectSpec(p1 as q.r0_2)
            else -> selectFloat(p1 as L_2)
        }
    }
}
