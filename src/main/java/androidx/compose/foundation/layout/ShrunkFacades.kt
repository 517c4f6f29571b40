// Bridge: the names PaddingKt and SizeKt that Kotlin callers use for Compose's padding/spacer and size facades
// (Kotlin cannot reach a file facade by its class name), each a typealias to an object handing on to the real functions.
@file:JvmName("ShrunkLayoutFacadesKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.composeCall

typealias PaddingKt = PaddingFacade

typealias SizeKt = SizeFacade

/** The PaddingKt members called (with SpacerKt's Spacer, merged into it by the shrinker). */
object PaddingFacade {
    /** padding(horizontal, vertical) in dp; a set bit in mask takes that side's default (0) */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else horizontal.dp,
            if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** padding(start, top, end, bottom) in dp */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom) in dp; a set bit in mask takes that side's default (0) */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        a_2.t(modifier, start, top, end, bottom, mask)

    /** Spacer(modifier) */
    @JvmStatic
    fun Spacer(modifier: Modifier, composer: Composer) {
        composeCall(composer) { androidx.compose.foundation.layout.Spacer(modifier) }
    }
}

/** The SizeKt members called. */
object SizeFacade {
    /** height(height.dp) */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** wrapContentHeight() */
    @JvmStatic
    fun wrapContentHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
