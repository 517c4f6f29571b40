// Bridge: the shrunk build's R8 outlines of Compose's inline Layout sequence, under the invented names this package calls.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** updateRememberedValue(remembered); apply(value, block): the tail of Updater.set for the key hash */
fun updateCompositeKeyHash(remembered: Any?, composer: Composer, value: Any?, block: Function2<*, *, Unit>) {
    composer.updateRememberedValue(remembered)
    composer.apply(value, block as Function2<Any?, Any?, Unit>)
}

/** content(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key) */
fun materializeContent(composer: Composer, content: Function3<*, *, *, *>, updaterComposer: Composer, changed: Int, key: Int) {
    (content as Function3<Any?, Composer, Int, Unit>).invoke(SkippableUpdater<Any?>(updaterComposer), composer, changed)
    composer.startReplaceableGroup(key)
}

/** end(isNode) four times, in order */
fun endGroups(composer: Composer, isNode1: Boolean, isNode2: Boolean, isNode3: Boolean, isNode4: Boolean) {
    for (isNode in booleanArrayOf(isNode1, isNode2, isNode3, isNode4)) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
