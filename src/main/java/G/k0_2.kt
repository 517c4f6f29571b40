// Bridge: the shrunk build's name for a merged material facade: Divider, Surface, Modifier.surface, surfaceColorAtElevation, FloatingActionButtonDefaults.elevation.
package G

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material.Divider
import androidx.compose.material.ElevationOverlay
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Five entries: c, i and v resolve arguments from a default mask and run inside composeWith, m
 * chains plain modifiers, and n maps a packed colour to its elevated form.
 */
object k0_2 {
    /** Divider(modifier, color, thickness, startIndent) in compiled form. */
    fun c(modifier: Modifier?, color: Long, thickness: Number, startIndent: Float, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            // Bits 0 to 3 select the defaults: onSurface at 12 percent alpha, 1.dp thick, no start
            // indent. Example: default = 6 takes the default colour and thickness and keeps
            // modifier and startIndent. thickness is a Number, so an Int 2 becomes 2.dp through
            // toFloat.
            Divider(
                if (default.isDefault(0) || modifier == null) Modifier else modifier,
                if (default.isDefault(1)) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else rawColor(color),
                if (default.isDefault(2)) 1.dp else thickness.toFloat().dp,
                if (default.isDefault(3)) 0.dp else startIndent.dp,
            )
        }

    /** Surface(modifier, shape, color, contentColor, border, elevation, content) in compiled form. */
    fun i(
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
    ) = composeWith(composer) {
        // Resolved first so the default content colour (bit 3) follows it: with bit 2 set, the
        // theme surface and contentColorFor(surface) are paired, and a passed colour gets its own
        // content colour instead.
        val background = if (default.isDefault(2)) MaterialTheme.colors.surface else rawColor(color)
        // Shape falls back to RectangleShape on bit 1 or null, border to none on bit 4 and
        // elevation to 0.dp on bit 5; content is cast from a (Composer, Int) function to a
        // composable lambda.
        @Suppress("UNCHECKED_CAST")
        Surface(
            if (default.isDefault(0) || modifier == null) Modifier else modifier,
            if (default.isDefault(1) || shape == null) RectangleShape else shape,
            background,
            if (default.isDefault(3)) contentColorFor(background) else rawColor(contentColor),
            if (default.isDefault(4)) null else border,
            if (default.isDefault(5)) 0.dp else elevation.dp,
            content as @androidx.compose.runtime.Composable () -> Unit,
        )
    }

    /** The surface modifier: shadow, border, background and clip to the shape. */
    fun m(modifier: Modifier, shape: Shape, backgroundColor: Long, border: BorderStroke?, elevation: Float): Modifier =
        modifier.shadow(elevation.dp, shape, clip = false)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(rawColor(backgroundColor), shape)
            .clip(shape)

    /** The surface colour at an absolute elevation: the overlay applies only to the theme's surface colour. */
    fun n(color: Long, elevationOverlay: ElevationOverlay?, absoluteElevation: Float, composer: Composer): Long =
        composeWith(composer) {
            // Unpacked so it can be compared by value with the theme's surface colour.
            val base = rawColor(color)
            // The overlay applies only when the colour equals the theme surface and an overlay is
            // given; any other colour, or a null overlay, leaves it unchanged.
            if (base == MaterialTheme.colors.surface && elevationOverlay != null) {
                // The overlaid Color's ULong value is packed back into a Long, the form rawColor
                // unpacks, so the result can be passed on to the other entries here.
                elevationOverlay.apply(base, absoluteElevation.dp).value.toLong()
            } else {
                // The input long is returned as it came, so its bits are unchanged.
                color
            }
        }

    /** FloatingActionButtonDefaults.elevation(default, pressed, hovered, focused) in compiled form. */
    fun v(
        defaultElevation: Float,
        pressedElevation: Float,
        hoveredElevation: Float,
        focusedElevation: Float,
        composer: Composer,
        changed: Int,
    ): FloatingActionButtonElevation = composeWith(composer) {
        // All four elevations are used as given and converted to dp; unlike c and i there is no
        // default mask, and changed is not read.
        FloatingActionButtonDefaults.elevation(defaultElevation.dp, pressedElevation.dp, hoveredElevation.dp, focusedElevation.dp)
    }
}
