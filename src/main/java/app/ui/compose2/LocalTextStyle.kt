// Bridge: the shrunk build's name for the holder of material's LocalTypography (local), read as Typography by its callers.
package app.ui.compose2

import androidx.compose.material.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object LocalTextStyle {
    val local: ProvidableCompositionLocal<Typography> get() = G.O3_2.b
}
