// Bridge: the shrunk build's name for Compose's BoxScope.
package v

import androidx.compose.foundation.layout.BoxScope

typealias w_2 = BoxScope
