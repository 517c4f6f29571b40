// Bridge: the shrunk build's invented name Composers for Compose's Composer.Companion (EMPTY = Empty).
package runtime

import androidx.compose.runtime.Composer

object Composers {
    /** Composer.Empty */
    @JvmField
    val EMPTY: Any = Composer.Empty
}
