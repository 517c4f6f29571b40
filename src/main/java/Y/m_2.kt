// Bridge: the shrunk build's name for Compose's Modifier.Companion (b = the instance).
package Y

import androidx.compose.ui.Modifier

typealias m_2 = Modifier.Companion

/** the Modifier companion itself, the empty Modifier */
val Modifier.Companion.b: Modifier get() = this
