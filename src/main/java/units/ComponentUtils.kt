// Bridge: the shrunk build's invented name ComponentUtils for Compose's unit helpers (sp).
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object ComponentUtils {
    /** value.sp */
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
