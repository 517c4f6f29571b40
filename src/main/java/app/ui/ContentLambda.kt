/*
 * A composable content callback that passes its stored arguments to one of two render functions.
 * Kind 0 calls w3.a_2.g and kind 1 calls G.N_2.c, depending on which public constructor built the
 * instance. Alignment, clip and the two indices sit in typed fields, and the other four arguments
 * sit in untyped slots that invoke casts back.
 */
package app.ui

import app.ui.Y_2
import app.ui.Z_2

class ContentLambda private constructor(
    val kind: Int,
    val alignment: Y.p_2,
    val clip: Boolean,
    val startIndex: Int,
    val endIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function2<L.n_2, Int, Unit> {

    constructor(
        first: z0.a_2,
        second: () -> Unit,
        alignment: Y.p_2,
        clip: Boolean,
        third: u.n_2,
        fourth: G.e0_2,
        startIndex: Int,
        endIndex: Int
    ) : this(1, alignment, clip, startIndex, endIndex, first, second, third, fourth)

    constructor(
        clip: Boolean,
        alignment: Y.p_2,
        first: Y_2,
        second: Z_2,
        third: String,
        fourth: R4.l_2,
        startIndex: Int,
        endIndex: Int
    ) : this(0, alignment, clip, startIndex, endIndex, first, second, third, fourth)

    override fun invoke(composer: L.n_2, changed: Int) {
        // The changed argument is ignored. startIndex with its lowest bit set goes through
        // L.t_2.E1 as the flags value, so 4 becomes 5 first, and endIndex is passed on unchanged.
        val i2 = L.t_2.E1(startIndex or 1)
        if (kind == 0) {
            w3.a_2.g(
                clip,
                alignment,
                first as Y_2,
                second as Z_2,
                third as String,
                fourth as R4.l_2,
                composer,
                i2,
                endIndex
            )
        } else {
            G.N_2.c(
                first as z0.a_2,
                second as () -> Unit,
                alignment,
                clip,
                third as u.n_2,
                fourth as G.e0_2,
                composer,
                i2,
                endIndex
            )
        }
    }
}
