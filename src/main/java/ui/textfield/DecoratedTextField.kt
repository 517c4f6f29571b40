/*
 * A content lambda that captures every argument of a text display call. When it is invoked with a
 * composer, it forwards all of them to CoroutineLaunchers.showText together with that composer.
 */
package ui.textfield

import runtime.ComposeRuntime
import androidx.compose.ui.graphics.ColorProducer
import runtime.Composer
import text.TextColorState
import ui.Modifier
import widgets.CoroutineLaunchers
import kotlin.Unit

class DecoratedTextField(
    val text: String?,
    val textStyle: Modifier?,
    val layoutState: TextColorState?,
    val onTextLayout: ((Any) -> Unit)?,
    val minLines: Int,
    val singleLine: Boolean,
    val maxLines: Int,
    val maxLinesExtra: Int,
    val colors: ColorProducer?,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The forwarded flags come from the captured changedFlags with bit 0 set, passed through
        // updateChangedFlags. The changed argument is not consulted.
        val flags = ComposeRuntime.updateChangedFlags(changedFlags or 1)
        CoroutineLaunchers.showText(
            text,
            textStyle,
            layoutState,
            onTextLayout,
            minLines,
            singleLine,
            maxLines,
            maxLinesExtra,
            colors,
            composer,
            flags,
            defaultFlags
        )
    }
}
