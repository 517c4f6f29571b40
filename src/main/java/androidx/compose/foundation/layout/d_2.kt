// Bridge: the shrunk build's name for Compose's SizeKt facade.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d_2 {
    /** FillWholeMaxWidth: fillMaxWidth() */
    @JvmField
    val c: Modifier = Modifier.fillMaxWidth()

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(height.dp) */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** size(size.dp) */
    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** wrapContentHeight() */
    @JvmStatic
    fun o(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** wrapContentSize(align): a set bit 0 of mask takes the default align, a set bit 1 the default unbounded */
    @JvmStatic
    fun p(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align)

    /** defaultMinSize(minWidth, minHeight) in dp; a set bit in mask takes that side's default */
    @JvmStatic
    fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(
            if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else minWidth.dp,
            if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else minHeight.dp,
        )
}
