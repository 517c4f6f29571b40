/*
 * Draws a centered row of rounded bars, one per page. The bar at currentPage is wide and fully
 * opaque, and the others are narrow and translucent. Each bar animates its own width toward its
 * target, so when currentPage changes one bar shrinks while another grows.
 */
package ua.pelrenor.ui.views.pager.indicator

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun WormPageIndicator(
    modifier: Modifier = Modifier,
    totalPages: Int,
    currentPage: Int,
    selectedWidth: Dp = 24.dp,
    defaultWidth: Dp = 12.dp,
    height: Dp = 2.dp,
    spacing: Dp = 4.dp
) {
    // Nothing is composed for zero or negative page counts. A currentPage outside 0 until
    // totalPages leaves every bar unselected.
    if (totalPages <= 0) return

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(totalPages) { index ->
            val isSelected = index == currentPage
            // Moving from page 1 to 2 animates bar 1 from 24dp to 12dp and bar 2 from 12dp to 24dp
            // at the same time.
            val width by animateDpAsState(targetValue = if (isSelected) selectedWidth else defaultWidth)
            val color = if (isSelected) Color.White else Color.White.copy(alpha = 0.4f)

            Canvas(
                modifier = Modifier
                    .padding(horizontal = spacing)
                    .size(width = width, height = height)
            ) {
                // Half the height gives fully round ends, e.g. a 2dp bar gets a 1dp radius.
                val cornerRadius = height.toPx() / 2
                drawRoundRect(
                    color = color,
                    topLeft = Offset.Zero,
                    size = Size(width.toPx(), height.toPx()),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                )
            }
        }
    }
}
