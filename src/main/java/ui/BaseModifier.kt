// Bridge: the shrunk build's invented name BaseModifier for Compose's Modifier companion (instance = the empty Modifier).
package ui

import androidx.compose.ui.Modifier

object BaseModifier {
    /** the Modifier companion, the empty Modifier */
    @JvmField
    val instance: Modifier = Modifier
}
