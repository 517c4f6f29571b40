// Bridge: the shrunk build's R8 outlines of Compose's inline rememberCoroutineScope/remember sequences.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package q

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

object l_2 {
    /** remembers CompositionScopedCoroutineScopeCanceller(scope) and returns it */
    @JvmStatic
    fun b(scope: CoroutineScope, composer: Composer): RememberObserver {
        val holder = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(holder)
        return holder
    }

    /** end(isNode); startReplaceableGroup(key); rememberedValue() */
    @JvmStatic
    fun g(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }
}
