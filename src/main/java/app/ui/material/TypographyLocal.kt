// Bridge: the shrunk build's name for material's LocalTypography.
package app.ui.material

import androidx.compose.runtime.ProvidableCompositionLocal

val TypographyLocal: ProvidableCompositionLocal<androidx.compose.material.Typography> get() = G.O3_2.b
