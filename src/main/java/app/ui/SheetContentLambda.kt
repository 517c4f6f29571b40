/*
 * A composable content callback that forwards stored arguments to w3.a_2.f for kind 0 or to
 * y3.g_2.G for kind 1. Alignment, title, clip and the indices are typed fields shared by both
 * paths, and four untyped slots carry the rest. The argument order differs between the two
 * targets: kind 0 puts the v.A_2 object first and the title near the end, while kind 1 starts with
 * alignment, title and clip.
 */
package app.ui

import app.ui.Y_2
import app.ui.Z_2

class SheetContentLambda private constructor(
    val kind: Int,
    val alignment: Y.p_2,
    val title: String,
    val clip: Boolean,
    val startIndex: Int,
    val endIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function2<L.n_2, Int, Unit> {

    constructor(
        alignment: Y.p_2,
        title: String,
        clip: Boolean,
        first: N2.b_2,
        second: N2.a_2,
        third: Any?,
        fourth: String,
        startIndex: Int,
        endIndex: Int
    ) : this(1, alignment, title, clip, startIndex, endIndex, first, second, third, fourth)

    constructor(
        first: v.A_2,
        clip: Boolean,
        alignment: Y.p_2,
        second: Y_2,
        third: Z_2,
        title: String,
        fourth: R4.l_2,
        startIndex: Int,
        endIndex: Int
    ) : this(0, alignment, title, clip, startIndex, endIndex, first, second, third, fourth)

    override fun invoke(composer: L.n_2, changed: Int) {
        // The changed argument is ignored. startIndex with its lowest bit set goes through
        // L.t_2.E1, so 2 becomes 3, and endIndex is passed on unchanged.
        val i2 = L.t_2.E1(startIndex or 1)
        if (kind == 0) {
            w3.a_2.f(
                first as v.A_2,
                clip,
                alignment,
                second as Y_2,
                third as Z_2,
                title,
                fourth as R4.l_2,
                composer,
                i2,
                endIndex
            )
        } else {
            y3.g_2.G(
                alignment,
                title,
                clip,
                first as N2.b_2,
                second as N2.a_2,
                third,
                fourth as String,
                composer,
                i2,
                endIndex
            )
        }
    }
}
