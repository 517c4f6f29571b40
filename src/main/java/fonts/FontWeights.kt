// Bridge: the shrunk build's invented name FontWeights for Compose's FontWeight.Companion (BOLD = Bold).
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    /** FontWeight.Bold */
    @JvmField
    val BOLD: FontWeight = FontWeight.Bold
}
