// Bridge: the shrunk build's name for Compose's Density.
package u0

import androidx.compose.ui.unit.Density

typealias c1_2 = Density
