// Bridge: the shrunk build's name for Compose's Placeable.PlacementScope.
package r0

import androidx.compose.ui.layout.Placeable

typealias c0_2 = Placeable.PlacementScope
