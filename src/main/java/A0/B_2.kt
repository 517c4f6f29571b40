// Bridge: the shrunk build's name for Compose's SpanStyle (c = fontWeight, d = fontStyle, e = fontSynthesis, f = fontFamily).
package A0

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

typealias B_2 = SpanStyle

/** fontWeight */
val SpanStyle.c: FontWeight? get() = fontWeight

/** fontStyle */
val SpanStyle.d: FontStyle? get() = fontStyle

/** fontSynthesis */
val SpanStyle.e: FontSynthesis? get() = fontSynthesis

/** fontFamily */
val SpanStyle.f: FontFamily? get() = fontFamily
