// Bridge: the shrunk build's invented name ComposeOutlines for its R8 outlines of Compose's inline Layout sequence.
package composehelpers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.A_2
import bridge.composeCall

object ComposeOutlines {
    /** updateRememberedValue(remembered); apply(value, block): the tail of Updater.set for the key hash */
    @JvmStatic
    fun setCompositeKeyHash(remembered: Any?, composer: Composer, value: Any?, block: Function2<*, *, Unit>) =
        A_2.v(remembered, composer, value, block)

    /** content(updater, composer, changed); startReplaceableGroup(key) */
    @JvmStatic
    fun materialize(changed: Int, content: Function3<*, *, *, *>, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        A_2.w(changed, content, updater, composer, key)

    /** end(isNode) four times, in order */
    @JvmStatic
    fun endGroups(composer: Composer, isNode1: Boolean, isNode2: Boolean, isNode3: Boolean, isNode4: Boolean) =
        A_2.z(composer, isNode1, isNode2, isNode3, isNode4)

    /** Spacer(spacerModifier.height(height.dp)), then modifier.fillMaxWidth(fraction) */
    @JvmStatic
    fun spacerThenFillWidth(spacerModifier: Modifier, height: Float, composer: Composer, modifier: Modifier, fraction: Float): Modifier {
        composeCall(composer) { Spacer(spacerModifier.height(height.dp)) }
        return modifier.fillMaxWidth(fraction)
    }
}
