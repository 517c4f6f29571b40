// Bridge: the shrunk build's name for Compose's SuspendingPointerInputFilterKt facade (a = pointerInput).
@file:Suppress("UNCHECKED_CAST")

package o0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object J_2 {
    /** pointerInput(key1, block) */
    @JvmStatic
    fun a(modifier: Modifier, key1: Any?, block: Function2<*, *, *>): Modifier =
        modifier.pointerInput(key1, block as suspend PointerInputScope.() -> Unit)
}
