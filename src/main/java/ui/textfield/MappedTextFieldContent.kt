/*
 * A content lambda that captures the arguments of a styled text display call, including a tag map.
 * On invocation it passes them, with the given composer, to CoroutineLaunchers.showMappedText.
 */
package ui.textfield

import runtime.ComposeRuntime
import androidx.compose.ui.graphics.ColorProducer
import runtime.Composer
import text.StyledText
import text.TextColorState
import ui.Modifier
import widgets.CoroutineLaunchers
import kotlin.Unit

class MappedTextFieldContent(
    val value: StyledText?,
    val style: Modifier?,
    val layoutState: TextColorState?,
    val onTextLayout: ((Any) -> Unit)?,
    val mode: Int,
    val singleLine: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val tags: Map<*, *>?,
    val colors: ColorProducer?,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Bit 0 is set on the captured changedFlags before updateChangedFlags runs. The incoming
        // changed value is not used, and defaultFlags passes through unchanged.
        val flags = ComposeRuntime.updateChangedFlags(changedFlags or 1)
        CoroutineLaunchers.showMappedText(
            value,
            style,
            layoutState,
            onTextLayout,
            mode,
            singleLine,
            minLines,
            maxLines,
            tags,
            colors,
            composer,
            flags,
            defaultFlags
        )
    }
}
