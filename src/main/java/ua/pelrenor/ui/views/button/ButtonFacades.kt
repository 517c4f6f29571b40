// Bridge: PrimaryButtonsKt and TetriaryButtonsKt, the names compiled-form Kotlin callers use for PrimaryButtons.kt's and TetriaryButtons.kt's file facades: typealiases to objects handing on to the buttons.
package ua.pelrenor.ui.views.button

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import bridge.composeCall

typealias PrimaryButtonsKt = PrimaryButtonsFacade

typealias TetriaryButtonsKt = TetriaryButtonsFacade

object PrimaryButtonsFacade {
    /** BtnPrimaryMedium(modifier, text, icon, onClick, enabled) in compiled form; a set bit i of default takes parameter i's default. */
    @JvmStatic
    fun BtnPrimaryMedium(
        modifier: Modifier?,
        text: String?,
        icon: Int,
        onClick: () -> Unit,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composeCall(composer) {
            BtnPrimaryMedium(
                modifier = if (default and 1 != 0) Modifier else modifier ?: Modifier,
                text = if (default and 2 != 0) "" else text.orEmpty(),
                icon = if (default and 4 != 0) -1 else icon,
                onClick = onClick,
                enabled = if (default and 16 != 0) true else enabled,
            )
        }
    }
}

object TetriaryButtonsFacade {
    /**
     * BtnTetriary(modifier, text, icon, onClick, enabled, iconSize, iconPadding, height, width, textStyle,
     * contentAlignment, contentTwoLines, contentModifier) in compiled form: sizes in dp; a set bit i of default takes
     * parameter i's default.
     */
    @JvmStatic
    fun BtnTetriary_ys7I7G4(
        modifier: Modifier,
        text: String,
        icon: Int,
        onClick: () -> Unit,
        enabled: Boolean,
        iconSize: Float,
        iconPadding: Float,
        height: Float,
        width: Float,
        textStyle: TextStyle,
        contentAlignment: Alignment?,
        contentTwoLines: Boolean,
        contentModifier: Modifier?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        composeCall(composer) {
            BtnTetriary(
                modifier, text, icon, onClick, enabled, iconSize.dp, iconPadding.dp, height.dp, width.dp, textStyle,
                contentAlignment = if (default and (1 shl 10) != 0) Alignment.Center else contentAlignment ?: Alignment.Center,
                contentTwoLines = if (default and (1 shl 11) != 0) false else contentTwoLines,
                contentModifier = if (default and (1 shl 12) != 0) Modifier else contentModifier ?: Modifier,
            )
        }
    }
}
