// Bridge: the shrunk build's name for Compose's Composer.Companion (a = Empty).
package L

import androidx.compose.runtime.Composer

typealias m_2 = Composer.Companion

/** Composer.Empty */
val Composer.Companion.a: Any get() = Empty
