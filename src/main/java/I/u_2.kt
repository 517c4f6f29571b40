// Bridge: the shrunk build's name for material's RippleKt (a = rememberRipple, compiled form).
package I

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Exposes rememberRipple through one entry, a, that takes raw values.
 */
object u_2 {
    @Suppress("DEPRECATION", "DEPRECATION_ERROR", "UNCHECKED_CAST")
    fun a(bounded: Boolean, radius: Float, color: Long, composer: Composer, changed: Int, default: Int): Indication {
        // Default bits: 1 keeps bounded true, 2 gives an unspecified radius, 4 an unspecified
        // colour. Example: default = 6 keeps the passed bounded and leaves radius and colour
        // unspecified.
        val ripple: @Composable () -> Indication = {
            rememberRipple(
                if ((default and 1) != 0) true else bounded,
                if ((default and 2) != 0) Dp.Unspecified else radius.dp,
                if ((default and 4) != 0) Color.Unspecified else Color(color.toULong()),
            )
        }
        // The composable lambda is invoked directly as a (Composer, Int) function with the
        // caller's composer and changed 0.
        return (ripple as (Composer, Int) -> Indication).invoke(composer, 0)
    }
}
