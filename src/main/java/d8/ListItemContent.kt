// App class, written from its caller (i8.BonusListContent): the row of the bonus at an index, whose cancel button hands that bonus to onCancel (compiled form).
package d8

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import bridge.composeCall
import i8.BonusItem
import j8.BonusCallback
import ua.pelrenor.data.network.retrofit.dto.response.Bonus

class ListItemContent(
    private val kind: Int,
    private val items: List<Bonus>,
    private val onCancel: (Bonus) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val bonus = items[index]
        composeCall(composer) { BonusItem(bonus, BonusCallback(onCancel, bonus, 0)) }
    }
}
