// Bridge: the shrunk build's invented name ComposeOutlines for its R8 outlines of Compose's inline Layout sequence.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package composehelpers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.composeCall

object ComposeOutlines {
    /** updateRememberedValue(remembered); apply(value, block): the tail of Updater.set for the key hash */
    @JvmStatic
    fun setCompositeKeyHash(remembered: Any?, composer: Composer, value: Any?, block: Function2<*, *, Unit>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, block as Function2<Any?, Any?, Unit>)
    }

    /** content(updater, composer, changed); startReplaceableGroup(key) */
    @JvmStatic
    fun materialize(changed: Int, content: Function3<*, *, *, *>, updater: SkippableUpdater<*>, composer: Composer, key: Int) {
        (content as Function3<Any?, Composer, Int, Unit>).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** end(isNode) four times, in order */
    @JvmStatic
    fun endGroups(composer: Composer, isNode1: Boolean, isNode2: Boolean, isNode3: Boolean, isNode4: Boolean) {
        for (isNode in booleanArrayOf(isNode1, isNode2, isNode3, isNode4)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }

    /** Spacer(spacerModifier.height(height.dp)), then modifier.fillMaxWidth(fraction) */
    @JvmStatic
    fun spacerThenFillWidth(spacerModifier: Modifier, height: Float, composer: Composer, modifier: Modifier, fraction: Float): Modifier {
        composeCall(composer) { Spacer(spacerModifier.height(height.dp)) }
        return modifier.fillMaxWidth(fraction)
    }
}
