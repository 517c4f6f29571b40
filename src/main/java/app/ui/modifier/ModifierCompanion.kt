// Bridge: the shrunk build's invented name ModifierCompanion (package app.ui.modifier) for Compose's Modifier companion (INSTANCE).
package app.ui.modifier

import androidx.compose.ui.Modifier

object ModifierCompanion {
    /** the Modifier companion, the empty Modifier */
    @JvmField
    val INSTANCE: Modifier = Modifier
}
