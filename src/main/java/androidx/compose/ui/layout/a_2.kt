// Bridge: the shrunk build's name for Compose's LayoutKt facade (k = materializerOf, a = Layout, h = onGloballyPositioned).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bridge.composeCall

object a_2 {
    /** materializerOf(modifier) */
    @JvmStatic
    fun k(modifier: Modifier): Function3<Any?, Composer, Int, Unit> = materializerOf(modifier) as Function3<Any?, Composer, Int, Unit>

    /** Layout(content, modifier, measurePolicy); a set bit 0 of mask takes the default modifier */
    @JvmStatic
    fun a(modifier: Modifier?, content: Function2<*, *, *>, measurePolicy: MeasurePolicy, composer: Composer, changed: Int, mask: Int) {
        composeCall(composer) {
            Layout(content as @Composable () -> Unit, if (mask and 1 != 0 || modifier == null) Modifier else modifier, measurePolicy)
        }
    }

    /** onGloballyPositioned(onGloballyPositioned) */
    @JvmStatic
    fun h(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)
}
