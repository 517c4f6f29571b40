// Bridge: the shrunk build's name for Compose's Alignment.
package Y

import androidx.compose.ui.Alignment

typealias d_2 = Alignment
