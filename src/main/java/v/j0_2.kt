// Bridge: the shrunk build's name for Compose's RowScope.
package v

import androidx.compose.foundation.layout.RowScope

typealias j0_2 = RowScope
