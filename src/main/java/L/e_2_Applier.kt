// Bridge: the shrunk build's name for Compose's Applier.
package L

import androidx.compose.runtime.Applier

typealias e_2 = Applier<*>
