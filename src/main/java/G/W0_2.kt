// Bridge: the shrunk build's name for material's FloatingActionButtonKt (b = FloatingActionButton, compiled form).
package G

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Holds one entry, b, which rebuilds the FloatingActionButton call from raw values and a default
 * bit mask.
 */
object W0_2 {
    /**
     * Bit i of default marks parameter i as defaulted, counting onClick as bit 0; modifier, shape
     * and elevation also fall back when null. Colours arrive packed as longs and go through
     * rawColor, and the changed flags are not read.
     */
    fun b(
        onClick: () -> Unit,
        modifier: Modifier?,
        interactionSource: MutableInteractionSource?,
        shape: Shape?,
        backgroundColor: Long,
        contentColor: Long,
        elevation: FloatingActionButtonElevation?,
        content: Function2<Composer, Int, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        // The background is resolved first because the default content colour is derived from it.
        // Example: default = 48 (bits 4 and 5) gives the theme's secondary colour and
        // contentColorFor(secondary); with only bit 5 set, the passed background decides the
        // content colour.
        val background = if (default.isDefault(4)) MaterialTheme.colors.secondary else rawColor(backgroundColor)
        // The suppression covers the cast of content, a (Composer, Int) function, to a composable
        // lambda; the default shape is the theme's small shape with every corner at 50 percent.
        @Suppress("UNCHECKED_CAST")
        FloatingActionButton(
            onClick,
            if (default.isDefault(1) || modifier == null) Modifier else modifier,
            if (default.isDefault(2)) null else interactionSource,
            if (default.isDefault(3) || shape == null) MaterialTheme.shapes.small.copy(CornerSize(percent = 50)) else shape,
            background,
            if (default.isDefault(5)) contentColorFor(background) else rawColor(contentColor),
            if (default.isDefault(6) || elevation == null) FloatingActionButtonDefaults.elevation() else elevation,
            content as @Composable () -> Unit,
        )
    }
}
