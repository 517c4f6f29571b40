/*
 * Forwards the given semantics receiver and the stored helper to x_2.a.
 */
package app.toggle

import S0.v_2
import S0.x_2

class SemanticsBlock(
    val helper: v_2,
    val index: Int
) : Function1<y0.v_2, Unit> {
    override fun invoke(semantics: y0.v_2) {
        x_2.a(semantics, helper)
    }
}
