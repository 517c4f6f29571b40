// Bridge: the shrunk build's name for Compose's BoxScopeInstance (a = the instance, a(modifier, alignment) = align).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    /** BoxScopeInstance */
    @JvmField
    val a: b_2 = this

    /** BoxScope.align(alignment) on modifier */
    @JvmStatic
    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
}
