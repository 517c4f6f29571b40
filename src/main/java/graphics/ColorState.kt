// Bridge: the shrunk build's invented name ColorState for Compose's Color constants (Tint = Color.Unspecified, leaving the icon's own colours).
package graphics

import androidx.compose.ui.graphics.Color

object ColorState {
    /** Color.Unspecified */
    val Tint: Color = Color.Unspecified
}
