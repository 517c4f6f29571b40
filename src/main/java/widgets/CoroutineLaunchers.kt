// Bridge: the shrunk build's invented name CoroutineLaunchers (package widgets) for foundation's BasicTextKt in its compiled form: BasicText(String…) and BasicText(AnnotatedString…) with an explicit Composer and $changed/$default.
@file:Suppress("UNCHECKED_CAST")

package widgets

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import bridge.composeCall

object CoroutineLaunchers {
    private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

    /** TextOverflow from its packed Int (a TextOverflow's hashCode() is that Int). */
    private fun overflowOf(value: Int): TextOverflow = listOf(
        TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis,
    ).firstOrNull { it.hashCode() == value } ?: TextOverflow.Clip

    /**
     * BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color); a set bit i of
     * default takes parameter i's default. changed is the caller's $changed and is not needed here.
     */
    @JvmStatic
    fun showText(
        text: String?,
        modifier: Modifier?,
        style: TextStyle?,
        onTextLayout: ((Any) -> Unit)?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        color: ColorProducer?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) {
        composeCall(composer!!) {
            BasicText(
                text = text.orEmpty(),
                modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                style = if (default.isDefault(2)) TextStyle.Default else style ?: TextStyle.Default,
                onTextLayout = if (default.isDefault(3)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
                overflow = if (default.isDefault(4)) TextOverflow.Clip else overflowOf(overflow),
                softWrap = if (default.isDefault(5)) true else softWrap,
                maxLines = if (default.isDefault(6)) Int.MAX_VALUE else maxLines,
                minLines = if (default.isDefault(7)) 1 else minLines,
                color = if (default.isDefault(8)) null else color,
            )
        }
    }

    /**
     * BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, color);
     * a set bit i of default takes parameter i's default.
     */
    @JvmStatic
    fun showMappedText(
        text: AnnotatedString?,
        modifier: Modifier?,
        style: TextStyle?,
        onTextLayout: ((Any) -> Unit)?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<*, *>?,
        color: ColorProducer?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) {
        composeCall(composer!!) {
            BasicText(
                text = text ?: AnnotatedString(""),
                modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                style = if (default.isDefault(2)) TextStyle.Default else style ?: TextStyle.Default,
                onTextLayout = if (default.isDefault(3)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
                overflow = if (default.isDefault(4)) TextOverflow.Clip else overflowOf(overflow),
                softWrap = if (default.isDefault(5)) true else softWrap,
                maxLines = if (default.isDefault(6)) Int.MAX_VALUE else maxLines,
                minLines = if (default.isDefault(7)) 1 else minLines,
                inlineContent = if (default.isDefault(8)) emptyMap() else (inlineContent as Map<String, InlineTextContent>?).orEmpty(),
                color = if (default.isDefault(9)) null else color,
            )
        }
    }
}
