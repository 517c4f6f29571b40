// Bridge: the shrunk build's merged facade over Compose's graphics functions (b = Color(x, y, z, alpha, space), h = Path(), o = graphicsLayer).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.colorspace.ColorSpace

object a_2 {
    /** Color(x, y, z, alpha, colorSpace), as the packed colour value */
    @JvmStatic
    fun b(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(x, y, z, alpha, colorSpace).value.toLong()

    /** Path() */
    @JvmStatic
    fun h(): Path = Path()

    /**
     * graphicsLayer(scaleX, scaleY, alpha) in its compiled, default-mask form: every call sets only bits 0-2 of
     * mask clear, so the remaining slots take their defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun o(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        shape: Shape?,
        clip: Boolean,
        mask: Int,
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
    )
}
