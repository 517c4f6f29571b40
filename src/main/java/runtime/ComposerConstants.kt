// Bridge: the shrunk build's invented name ComposerConstants for Compose's Composer.Companion (empty = Empty).
package runtime

import androidx.compose.runtime.Composer

object ComposerConstants {
    /** Composer.Empty */
    @JvmField
    val empty: Any = Composer.Empty
}
