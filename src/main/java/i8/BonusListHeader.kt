// App class, written from its caller (i8.BonusListContent): the bonus list's first rows (compiled form): kind 0 the promo code field (state = its text), other kinds the sticky tabs row (state = the selected BonusTab).
package i8

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import bridge.composeCall
import L.j0_2

class BonusListHeader(
    private val state: j0_2,
    private val viewModel: BonusViewModel,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> composeCall(composer) { PromoCodeRow(state, viewModel) }
            else -> composeCall(composer) { BonusTabs(state) }
        }
    }
}
