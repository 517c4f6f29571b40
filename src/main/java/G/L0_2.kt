// Bridge: the shrunk build's name for material's ElevationOverlayKt (a = LocalElevationOverlay).
package G

import androidx.compose.material.ElevationOverlay
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.runtime.ProvidableCompositionLocal

object L0_2 {
    val a: ProvidableCompositionLocal<ElevationOverlay?> get() = LocalElevationOverlay
}
