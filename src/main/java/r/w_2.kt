// Bridge: the shrunk build's name for Compose's BorderStroke.
package r

import androidx.compose.foundation.BorderStroke

typealias w_2 = BorderStroke
