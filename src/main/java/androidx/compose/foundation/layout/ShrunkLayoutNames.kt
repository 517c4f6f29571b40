// Bridge: the shrunk build's invented names for Compose's SizeKt, PaddingKt and SpacerKt functions.
@file:JvmName("ShrunkLayoutNamesKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.composeCall

/** fillMaxWidth(fraction) */
fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

/** height(height.dp) */
fun fixedHeight(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** wrapContentHeight() */
fun wrapContent(modifier: Modifier): Modifier = modifier.wrapContentHeight()

/** padding(paddingValues) */
fun paddingOf(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

/** padding(horizontal, vertical) in dp; a set bit in mask takes that side's default (0) */
fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(
        if (mask and 1 != 0) 0.dp else horizontal.dp,
        if (mask and 2 != 0) 0.dp else vertical.dp,
    )

/** Spacer(modifier) */
fun spacer(modifier: Modifier, composer: Composer) {
    composeCall(composer) { Spacer(modifier) }
}
