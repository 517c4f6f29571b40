/*
 * Shows a horizontal pager that seems endless: it repeats the items a hundred times and maps each
 * page back to an item with modulo. When auto-scroll is on and there are at least two items, a
 * timer moves one page forward on each tick. The wait starts over whenever a drag starts or ends.
 * An optional indicator at the bottom centre receives the current item index.
 */
package ua.pelrenor.ui.views.pager

import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun EndlessHorizontalPager(
    modifier: Modifier = Modifier,
    itemsCount: Int,
    itemContent: @Composable (page: Int) -> Unit,
    autoScroll: Boolean = true,
    autoScrollDuration: Long = 5000L,
    indicator: @Composable ((currentPage: Int) -> Unit)? = null
) {
    // The pager gets many copies of the items and starts in the middle, so it can be swiped either way
    val pageCount = itemsCount * 100
    // The start page is always a multiple of itemsCount, so item 0 shows first; for example, 4
    // items give 400 pages starting at page 200.
    val pagerState = rememberPagerState(
        initialPage = pageCount / 2,
        pageCount = { pageCount },
    )

    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()

    // With one item or none there is nothing to rotate to, so no timer runs.
    if (autoScroll && itemsCount > 1) {
        // Keyed on the drag state, so a drag restarts the auto-scroll timer
        LaunchedEffect(key1 = !isDragged) {
            delay(autoScrollDuration)
            while (true) {
                // The modulo wraps the last page back to the first; for example, with 400 pages,
                // page 399 plus 1 becomes page 0.
                pagerState.animateScrollToPage(
                    page = (pagerState.currentPage + 1) % pageCount,
                    animationSpec = spring()
                )
                delay(autoScrollDuration)
            }
        }
    }

    Box(
        modifier = modifier,
    ) {
        HorizontalPager(
            state = pagerState
        ) { page ->
            itemContent(page % itemsCount)
        }

        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp)
        ) {
            // Checking for zero items keeps the modulo from dividing by zero.
            if (indicator != null && itemsCount > 0) {
                indicator(pagerState.currentPage % itemsCount)
            }
        }
    }
}
