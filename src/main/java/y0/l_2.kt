// Bridge: the shrunk build's name for Compose's SemanticsModifierKt facade (a = semantics).
@file:Suppress("UNCHECKED_CAST")

package y0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object l_2 {
    /** semantics(mergeDescendants, properties) */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
