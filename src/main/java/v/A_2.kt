// Bridge: the shrunk build's name for Compose's ColumnScope.
package v

import androidx.compose.foundation.layout.ColumnScope

typealias A_2 = ColumnScope
