// Bridge: the shrunk build's name for material's LocalTypography.
package app.ui.compose2

import androidx.compose.material.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

val LocalTypography: ProvidableCompositionLocal<Typography> get() = G.O3_2.b
