/*
 * Holds the arguments of one StyledText call so that it can be run again: invoke forwards every
 * captured value, together with the composer it is given, back to CoroutineLaunchers.StyledText.
 */
package app.navigation

import G.H1_2
import K2.g_2
import L.n_2
import Y.p_2
import e0.U_2
import i6.CoroutineLaunchers
import kotlin.jvm.internal.Lambda

// Recomposition callback that calls StyledText again with the captured arguments
class StyledTextRestartLambda(
    val text: String,
    val style: H1_2,
    val fontFamily: g_2,
    val modifier: p_2,
    val color: U_2,
    val fontSize: Float,
    val align: Long,
    val overflow: Long,
    val decoration: Long,
    val content: Function2<*, *, *>,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<n_2, Int, Unit> {

    override fun invoke(composer: n_2, changedFlags: Int) {
        // The captured changed value with its lowest bit set (6 becomes 7) is what L.t_2.E1 turns
        // into the flags for the repeated call.
        val updatedChanged = L.t_2.E1(changed or 1)
        CoroutineLaunchers.StyledText(
            text,
            style,
            fontFamily,
            modifier,
            color,
            fontSize,
            align,
            overflow,
            decoration,
            content,
            composer,
            updatedChanged,
            defaults
        )
    }
}
