/*
 * Supplies the padded body of the bonus screen as a composable lambda. It takes the content
 * padding, builds a modifier, spacing and padding values, and hands G_2.r a BonusListContent that
 * holds all of its state. The two CancelDialogBuilder instances are stored only as Function1<Any,
 * Unit> callbacks and passed through unchanged.
 */
package i8

import L.j0_2
import L.n_2
import L.r_2
import i6.G_2
import ua.pelrenor.data.network.retrofit.dto.response.Bonus
import ua.pelrenor.data.network.retrofit.dto.response.Freespin
import v.b0_2
import v.c0_2
import L.D
import L.R
import Y.b
import v.g
import L.h
import Y.l

class BonusScreenContent(
    private val bonuses: List<Bonus>?,
    private val freespins: List<Freespin>?,
    private val headerState: j0_2,
    private val viewModel: BonusViewModel,
    private val selectedTab: j0_2,
    onCancelBonus: CancelDialogBuilder,
    onCancelFreespin: CancelDialogBuilder
) : Function3<b0_2, n_2, Int, Unit> {
    private val onCancelBonus: Function1<Any, Unit> = onCancelBonus
    private val onCancelFreespin: Function1<Any, Unit> = onCancelFreespin

    override fun invoke(padding: b0_2, composer: n_2, changed: Int) {
        var dirty = changed
        // When the caller left bits 0xe unset, the result of h(padding) is folded into dirty as 4
        // or 2. For example, changed 0 with h returning true gives dirty 4.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as r_2).h(padding)) 4 else 2)
        }
        // skip recomposition when the padding is unchanged
        if ((dirty and 0x5b) == 18 && (composer as r_2).D()) {
            composer.R()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.o(Y.m_2.b, padding)
                .l(androidx.compose.foundation.layout.d_2.c)
            val arrangement = v.m_2.g(20f)
            val f = 8f
            // The padding values 8, 8, 8 and 16 go to c0_2 in that order, and the arrangement
            // built above uses 20.
            val paddings = c0_2(f, f, f, 16f)
            G_2.r(
                modifier,
                null,
                paddings,
                false,
                arrangement,
                null,
                null,
                false,
                BonusListContent(bonuses, freespins, headerState, viewModel, selectedTab, onCancelBonus, onCancelFreespin),
                composer,
                24576,
                234
            )
        }
    }
}
