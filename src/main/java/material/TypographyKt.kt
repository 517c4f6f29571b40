// Bridge: the shrunk build's name for material's TypographyKt (LocalTypography).
package material

import androidx.compose.runtime.ProvidableCompositionLocal

object TypographyKt {
    val LocalTypography: ProvidableCompositionLocal<androidx.compose.material.Typography> get() = G.O3_2.b
}
