// Bridge: the shrunk build's name for material's TextKt (b = Text(String…), c = Text(AnnotatedString…)), source and compiled forms.
package G

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Both overloads of b and the function c end in material's Text. The form with Kotlin defaults
 * passes its arguments straight through. The other forms take packed Long and Int values, a
 * Composer and a mask, and rebuild each typed argument before they call Text inside composeWith.
 */
object M3_2 {
    /**
     * This has the same parameters and defaults as material Text, passed on in the same order, so
     * callers get Text's own behaviour.
     */
    @Composable
    fun b(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        style: TextStyle = LocalTextStyle.current,
    ) = Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
    )

    /** Compiled form: packed colours and text units, then composer, changed flags and the $default mask. */
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<*, *>?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = composeWith(composer) {
        // Slot n is tested with default.isDefault(n), with text as slot 0, following Compose's
        // default-mask layout where a set bit means the parameter's default is used. For example,
        // default = 6 sets bits 1 and 2, so Modifier and Color.Unspecified are used and the
        // modifier and color passed in are ignored. A null modifier or style also falls back to
        // Modifier or LocalTextStyle.current, and a missing onTextLayout becomes a no-op. The
        // packed Longs go through rawColor and rawTextUnit, and overflow goes through rawOverflow.
        @Suppress("UNCHECKED_CAST")
        Text(
            text,
            if (default.isDefault(1) || modifier == null) Modifier else modifier,
            if (default.isDefault(2)) Color.Unspecified else rawColor(color),
            if (default.isDefault(3)) TextUnit.Unspecified else rawTextUnit(fontSize),
            if (default.isDefault(4)) null else fontStyle,
            if (default.isDefault(5)) null else fontWeight,
            if (default.isDefault(6)) null else fontFamily,
            if (default.isDefault(7)) TextUnit.Unspecified else rawTextUnit(letterSpacing),
            if (default.isDefault(8)) null else textDecoration,
            if (default.isDefault(9)) null else textAlign,
            if (default.isDefault(10)) TextUnit.Unspecified else rawTextUnit(lineHeight),
            if (default.isDefault(11)) TextOverflow.Clip else rawOverflow(overflow),
            if (default.isDefault(12)) true else softWrap,
            if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
            if (default.isDefault(14)) 1 else minLines,
            (if (default.isDefault(15)) null else onTextLayout as ((TextLayoutResult) -> Unit)?) ?: {},
            if (default.isDefault(16) || style == null) LocalTextStyle.current else style,
        )
    }

    /** Compiled form of Text(AnnotatedString…), with inline content before onTextLayout. */
    fun c(
        text: AnnotatedString,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<*, *>?,
        onTextLayout: Function1<*, *>?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = composeWith(composer) {
        // Slots 0 to 14 match b. inlineContent takes slot 15, which moves onTextLayout to 16 and
        // style to 17, so a mask built for b gives different results here. A missing map becomes
        // emptyMap() and a missing callback becomes a no-op.
        @Suppress("UNCHECKED_CAST")
        Text(
            text,
            if (default.isDefault(1) || modifier == null) Modifier else modifier,
            if (default.isDefault(2)) Color.Unspecified else rawColor(color),
            if (default.isDefault(3)) TextUnit.Unspecified else rawTextUnit(fontSize),
            if (default.isDefault(4)) null else fontStyle,
            if (default.isDefault(5)) null else fontWeight,
            if (default.isDefault(6)) null else fontFamily,
            if (default.isDefault(7)) TextUnit.Unspecified else rawTextUnit(letterSpacing),
            if (default.isDefault(8)) null else textDecoration,
            if (default.isDefault(9)) null else textAlign,
            if (default.isDefault(10)) TextUnit.Unspecified else rawTextUnit(lineHeight),
            if (default.isDefault(11)) TextOverflow.Clip else rawOverflow(overflow),
            if (default.isDefault(12)) true else softWrap,
            if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
            if (default.isDefault(14)) 1 else minLines,
            (if (default.isDefault(15)) null else inlineContent as Map<String, InlineTextContent>?) ?: emptyMap(),
            (if (default.isDefault(16)) null else onTextLayout as ((TextLayoutResult) -> Unit)?) ?: {},
            if (default.isDefault(17) || style == null) LocalTextStyle.current else style,
        )
    }
}
