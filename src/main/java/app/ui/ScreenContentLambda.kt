/*
 * A composable content callback that chooses one of five render targets by kind and forwards its
 * stored arguments to it. Each public constructor fixes a kind from 0 to 4 and spreads its typed
 * parameters over six untyped slots. Slot order differs per constructor, so invoke must cast each
 * slot back to the type that kind stored. Kinds 0, 2, 3 and 4 pass index with its lowest bit set
 * through L.t_2.E1, while kind 1 passes index itself and a flags value of 0.
 */
package app.ui

import G.H1_2
import app.ui.Y_2
import app.ui.Z_2
import q.x0_2
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import L.D
import L.R

class ScreenContentLambda private constructor(
    val kind: Int,
    val index: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?
) : Function2<L.n_2, Int, Unit> {

    /**
     * Kind 1 feeds J.o_2.d, and the R4.l_2 argument lands in the fifth slot.
     */
    constructor(
        index: Int,
        first: Function2<Any?, Any?, Any?>,
        fifth: R4.l_2,
        second: Function2<Any?, Any?, Any?>,
        third: Function2<Any?, Any?, Any?>,
        fourth: J.g_2,
        sixth: Function2<Any?, Any?, Any?>
    ) : this(1, index, first, second, third, fourth, fifth, sixth)

    /**
     * Kind 3 feeds E4.v_2.h0. The two strings are stored crosswise, with sixth in the sixth slot
     * and fifth in the fifth, and invoke passes sixth before fifth.
     */
    constructor(
        third: Y.p_2,
        first: N1.B_2,
        second: F7.s_2,
        fourth: F7.e_2,
        sixth: String,
        fifth: String,
        index: Int
    ) : this(3, index, first, second, third, fourth, fifth, sixth)

    /**
     * Kind 0 feeds w3.a_2.h. Z_2 goes in the sixth slot and R4.l_2 in the fifth.
     */
    constructor(
        first: x0_2,
        second: Function1<Any?, Any?>,
        third: Y.p_2,
        fourth: Y_2,
        sixth: Z_2,
        fifth: R4.l_2,
        index: Int
    ) : this(0, index, first, second, third, fourth, fifth, sixth)

    /**
     * Kind 2 feeds V1.f_2.d, and both Function1 arguments are kept in the second and fifth slots.
     */
    constructor(
        first: v.A_2,
        third: N1.i_2,
        fourth: H1_2,
        sixth: V.d_2,
        second: Function1<Any?, Any?>,
        fifth: Function1<Any?, Any?>,
        index: Int
    ) : this(2, index, first, second, third, fourth, fifth, sixth)

    /**
     * Kind 4 feeds r8.f_2.c. The else branch of invoke also catches any kind outside 0 to 3, so
     * this is the fallback.
     */
    constructor(
        first: v.b0_2,
        third: Profile,
        fourth: List<*>,
        sixth: r8.p_2,
        fifth: r8.b_2,
        second: Function1<Any?, Any?>,
        index: Int
    ) : this(4, index, first, second, third, fourth, fifth, sixth)

    override fun invoke(composer: L.n_2, changed: Int) {
        when (kind) {
            0 -> w3.a_2.h(
                first as x0_2,
                second as Function1<Any?, Any?>,
                third as Y.p_2,
                fourth as Y_2,
                sixth as Z_2,
                fifth as R4.l_2,
                composer,
                L.t_2.E1(index or 1)
            )

            1 -> {
                // Skips when nothing changed and the composer can skip
                if ((changed and 3) == 2) {
                    val composerImpl = composer as L.r_2
                    if (composerImpl.D()) {
                        // R() is called before the early return, and rendering is skipped only
                        // when D() reports true.
                        composerImpl.R()
                        return
                    }
                }
                J.o_2.d(
                    index,
                    first as Function2<Any?, Any?, Any?>,
                    fifth as R4.l_2,
                    second as Function2<Any?, Any?, Any?>,
                    third as Function2<Any?, Any?, Any?>,
                    fourth as J.g_2,
                    sixth as Function2<Any?, Any?, Any?>,
                    composer,
                    0
                )
            }

            2 -> V1.f_2.d(
                first as v.A_2,
                third as N1.i_2,
                fourth as H1_2,
                sixth as V.d_2,
                second as Function1<Any?, Any?>,
                fifth as Function1<Any?, Any?>,
                composer,
                L.t_2.E1(index or 1)
            )

            3 -> E4.v_2.h0(
                third as Y.p_2,
                first as N1.B_2,
                second as F7.s_2,
                fourth as F7.e_2,
                sixth as String,
                fifth as String,
                composer,
                L.t_2.E1(index or 1)
            )

            else -> r8.f_2.c(
                first as v.b0_2,
                third as Profile,
                fourth as List<*>,
                sixth as r8.p_2,
                fifth as r8.b_2,
                second as Function1<Any?, Any?>,
                composer,
                L.t_2.E1(index or 1)
            )
        }
    }
}
