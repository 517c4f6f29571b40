// Bridge: the shrunk build's invented name TextColorState for Compose's TextStyle, with the constructor form its callers use.
package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

typealias TextColorState = TextStyle

/**
 * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight); mask is the constructor's
 * default mask: a set bit takes that parameter's default (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily,
 * 7 letterSpacing, 17 lineHeight). The unnamed middle slots are defaulted in every call.
 */
fun TextColorState(
    color: Long,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    unused: Any?,
    unusedInt: Int,
    lineHeight: TextUnit,
    mask: Int,
): TextStyle = TextStyle(
    color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) TextUnit.Unspecified else fontSize,
    fontWeight = if (mask and 4 != 0) null else fontWeight,
    fontFamily = if (mask and 32 != 0) null else fontFamily,
    lineHeight = if (mask and (1 shl 17) != 0) TextUnit.Unspecified else lineHeight,
)
