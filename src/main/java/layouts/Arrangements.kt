// Bridge: the shrunk build's invented name Arrangements for Compose's Arrangement constants (TOP = Top).
package layouts

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    /** Arrangement.Top */
    @JvmField
    val TOP: Arrangement.Vertical = Arrangement.Top
}
