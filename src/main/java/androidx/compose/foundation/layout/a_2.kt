// Bridge: the shrunk build's merged facade over Compose's PaddingKt and SpacerKt.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.composeCall

object a_2 {
    /** Spacer(modifier) */
    @JvmStatic
    fun d(modifier: Modifier, composer: Composer) {
        composeCall(composer) { Spacer(modifier) }
    }

    /** padding(paddingValues) */
    @JvmStatic
    fun o(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** padding(all.dp) */
    @JvmStatic
    fun p(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(start, top, end, bottom) in dp; a set bit in mask takes that side's default (0) */
    @JvmStatic
    fun t(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** padding(horizontal, vertical) in dp; a set bit in mask takes that side's default (0) */
    @JvmStatic
    fun r(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else horizontal.dp,
            if (mask and 2 != 0) 0.dp else vertical.dp,
        )
}
