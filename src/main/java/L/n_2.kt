// Bridge: the shrunk build's name for Compose's Composer (the interface).
package L

import androidx.compose.runtime.Composer

typealias n_2 = Composer
