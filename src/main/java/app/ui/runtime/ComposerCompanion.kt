// Bridge: the shrunk build's invented name ComposerCompanion for Compose's Composer.Companion (Empty/empty = Empty).
package app.ui.runtime

import androidx.compose.runtime.Composer

object ComposerCompanion {
    /** Composer.Empty */
    @JvmField
    val Empty: Any = Composer.Empty

    /** Composer.Empty */
    @JvmField
    val empty: Any = Composer.Empty
}
