// Bridge: the shrunk build's name for Compose's EasingKt facade (a, b, c = the standard easings).
package q

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

object D_2 {
    /** FastOutSlowInEasing */
    @JvmField
    val a: Easing = FastOutSlowInEasing

    /** LinearOutSlowInEasing */
    @JvmField
    val b: Easing = LinearOutSlowInEasing

    /** FastOutLinearInEasing */
    @JvmField
    val c: Easing = FastOutLinearInEasing
}
