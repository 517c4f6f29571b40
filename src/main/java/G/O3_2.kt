// Bridge: the shrunk build's name for material's TypographyKt (b = LocalTypography).
package G

import androidx.compose.material.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object O3_2 {
    val b: ProvidableCompositionLocal<Typography> get() = MaterialInternals.localTypography()
}
