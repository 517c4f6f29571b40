// Bridge: the shrunk build's name for material's ElevationOverlay.
package G

import androidx.compose.material.ElevationOverlay

typealias K0_2 = ElevationOverlay
