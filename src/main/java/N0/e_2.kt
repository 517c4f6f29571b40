// Bridge: the shrunk build's name for Compose's Dp.
package N0

import androidx.compose.ui.unit.Dp

typealias e_2 = Dp
