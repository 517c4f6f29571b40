// Bridge: the shrunk build's name for Compose's LayoutKt facade as its callers use it (b = Layout).
@file:Suppress("UNCHECKED_CAST")

package r0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import bridge.composeCall

object j0_2 {
    /** Layout(content, modifier, measurePolicy); a set bit 1 of mask takes the default modifier */
    @JvmStatic
    fun b(measurePolicy: MeasurePolicy, modifier: Modifier?, content: Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) {
        composeCall(composer) {
            Layout(content as @Composable () -> Unit, if (mask and 2 != 0 || modifier == null) Modifier else modifier, measurePolicy)
        }
    }
}
