// Bridge: the shrunk build's name for material's SurfaceKt (surface = Surface, compiled form).
package app.ui.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * One compiled-form surface function, which passes its arguments unchanged and in the same order
 * to G.k0_2.i.
 */
object Surfaces {
    /**
     * Colours arrive as packed Long values and elevation as the raw Float of a Dp. Content takes
     * the composer and the changed flags, and default is the mask of parameters left at their
     * defaults.
     */
    fun surface(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        border: BorderStroke?,
        elevation: Float,
        content: Function2<Composer, Int, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = G.k0_2.i(modifier, shape, color, contentColor, border, elevation, content, composer, changed, default)
}
