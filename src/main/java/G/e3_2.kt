// App class, written from its caller (i8.BonusListContent): a bonus group's header row, the text of a string resource (compiled form).
package G

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import bridge.composeCall

class e3_2(private val text: Int, private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        composeCall(composer) { i8.BonusGroupHeader(text) }
    }
}
