/*
 * Decides from the list's current layout info which edges still hide items. It animates each fade
 * width toward the given width or 0.1, then draws the gradients over the content.
 */
package app.ui.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Draws gradients over the start and end edges of a horizontal list while it can still scroll that way.
fun Modifier.scrollIndicator(
    state: LazyListState,
    startFadeWidth: Float,
    endFadeWidth: Float,
    startFadeFrom: Color,
    startFadeTo: Color,
    endFadeFrom: Color,
    endFadeTo: Color
): Modifier = composed {
    // An empty list gives null here, so it never counts as at the start and shows the start fade.
    val atStart = state.layoutInfo.visibleItemsInfo.firstOrNull()?.index == 0
            && state.layoutInfo.visibleItemsInfo.firstOrNull()?.offset == 0
    // Counts as at the end only when the last item is visible and does not reach past the viewport
    // end.
    val atEnd = (state.layoutInfo.visibleItemsInfo.lastOrNull()?.index == state.layoutInfo.totalItemsCount - 1)
            && (state.layoutInfo.visibleItemsInfo.lastOrNull()?.let { it.offset + it.size > state.layoutInfo.viewportEndOffset } != true)
    val showStartFade = !atStart
    val showEndFade = !atEnd
    val startFade = animateFloatAsState(if (showStartFade) startFadeWidth else 0.1f, tween())
    val endFade = animateFloatAsState(if (showEndFade) endFadeWidth else 0.1f, tween())
    drawWithContent {
        val startColors = listOf(startFadeFrom, startFadeTo)
        val endColors = listOf(endFadeFrom, endFadeTo)
        drawContent()
        if (showStartFade) drawRect(Brush.horizontalGradient(startColors, endX = startFade.value))
        // The end gradient spans from width minus fade to the right edge; a width of 300 with a
        // fade of 40 gives 260 to 300.
        if (showEndFade) drawRect(Brush.horizontalGradient(endColors, size.width - endFade.value, size.width))
    }
}
