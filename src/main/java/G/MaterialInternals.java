// Bridge: reaches material's internal composition locals (LocalTypography, LocalColors) for the shrunk build's G names.
package G;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

final class MaterialInternals {
    private MaterialInternals() {
    }

    static ProvidableCompositionLocal<Typography> localTypography() {
        return TypographyKt.getLocalTypography();
    }

    static ProvidableCompositionLocal<Colors> localColors() {
        return ColorsKt.getLocalColors();
    }
}
