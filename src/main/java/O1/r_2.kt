// App class, written from its caller (i8.BonusListContent): the row of the free spins at an index; Play hands them to onPlay, cancel to onCancel (compiled form).
package O1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import bridge.composeCall
import i8.FreespinItem
import j8.FreespinCallback
import ua.pelrenor.data.network.retrofit.dto.response.Freespin

class r_2(
    private val items: List<Freespin>,
    private val onCancel: (Freespin) -> Unit,
    private val onPlay: (Freespin) -> Any?,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val freespin = items[index]
        composeCall(composer) {
            FreespinItem(freespin, FreespinCallback({ onPlay(it) }, freespin, 0), FreespinCallback(onCancel, freespin, 1))
        }
    }
}
