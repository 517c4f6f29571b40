/*
 * A layout block that measures its child and reports a size that depends on the screen transition.
 * The size is zero when the scope's s() is true and offsetFunction rejects the transition's
 * current value. In every other case it is the child's measured size.
 */
package app.ui

import app.ui.y_2
import q.x0_2
import q.c
import N0.a
import r0.a
import r0.e
import r0.q0
import r0.s
import q.b
import r0.b

class SlideOffsetAnimation(
    val offsetFunction: Function1<Any?, Any?>,
    val screenState: x0_2
) :
    R4.l_2 {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? {
        val measureScope = scope as r0.Q_2
        val placeable = (measurable as r0.N_2).e((constraints as N0.a_2).a)
        val c = if (measureScope.s()) {
            val value = screenState.c.value
            if ((offsetFunction.invoke(value) as Boolean)) {
                E4.v_2.c0(placeable.a, placeable.b)
            } else {
                0L
            }
        } else {
            E4.v_2.c0(placeable.a, placeable.b)
        }
        // c holds two ints in its high and low 32 bits, which become the two size arguments of q0.
        // So 0L gives 0 and 0, and the child is still placed through y_2.
        return measureScope.q0((c shr 32).toInt(), (c and 0xFFFFFFFFL).toInt(), y_2(placeable, 1))
    }
}
