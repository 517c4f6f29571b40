// Bridge: the shrunk build's invented name ModifierCompanion for Compose's Modifier companion (INSTANCE = the empty Modifier).
package modifiers

import androidx.compose.ui.Modifier

object ModifierCompanion {
    /** the Modifier companion, the empty Modifier */
    @JvmField
    val INSTANCE: Modifier = Modifier
}
