// Bridge: the shrunk build's invented name TextDecorations for Compose's TextDecoration constants.
package textformat

import androidx.compose.ui.text.style.TextDecoration

object TextDecorations {
    /** TextDecoration.Underline */
    @JvmField
    val UNDERLINE: TextDecoration = TextDecoration.Underline
}
