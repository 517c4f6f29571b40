// Bridge: the shrunk build's R8 outlines of Compose's inline Layout/remember sequences (Composer calls only).
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object A_2 {
    /** startReplaceableGroup(key1); startReplaceableGroup(key2); rememberedValue() */
    @JvmStatic
    fun i(composer: Composer, key1: Int, key2: Int): Any? {
        composer.startReplaceableGroup(key1)
        composer.startReplaceableGroup(key2)
        return composer.rememberedValue()
    }

    /** updateRememberedValue(remembered); apply(value, block): the tail of Updater.set */
    @JvmStatic
    fun v(remembered: Any?, composer: Composer, value: Any?, block: Function2<*, *, Unit>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, block as Function2<Any?, Any?, Unit>)
    }

    /** content(updater, composer, changed); startReplaceableGroup(key) */
    @JvmStatic
    fun w(changed: Int, content: Function3<*, *, *, *>, updater: SkippableUpdater<*>, composer: Composer, key: Int) {
        asFunction<Function3<Any?, Composer, Int, Unit>>(content).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** content(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key) */
    @JvmStatic
    fun y(composer: Composer, content: Function3<*, *, *, *>, updaterComposer: Composer, changed: Int, key: Int) {
        asFunction<Function3<Any?, Composer, Int, Unit>>(content).invoke(SkippableUpdater<Any?>(updaterComposer), composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** content(composer, changed), then end(isNode1) and end(isNode2) */
    @JvmStatic
    fun x(changed: Int, content: Function2<*, *, *>, composer: Composer, isNode1: Boolean, isNode2: Boolean) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed)
        end(composer, isNode1)
        end(composer, isNode2)
    }

    /** end(isNode) four times */
    @JvmStatic
    fun z(composer: Composer, isNode1: Boolean, isNode2: Boolean, isNode3: Boolean, isNode4: Boolean) {
        end(composer, isNode1)
        end(composer, isNode2)
        end(composer, isNode3)
        end(composer, isNode4)
    }

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}

/** A cast that a ComposableLambda passes: an `as` to a function type checks the arity by the first FunctionN a class implements, and a ComposableLambda's is Function2. */
private fun <T> asFunction(value: Any): T = value as T
