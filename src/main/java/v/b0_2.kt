// Bridge: the shrunk build's name for Compose's PaddingValues.
package v

import androidx.compose.foundation.layout.PaddingValues

typealias b0_2 = PaddingValues
