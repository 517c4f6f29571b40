/*
 * Lays out a header, bonus header, sub-header, body and bottom bar as one vertically scrollable
 * stack whose offset and bounds live in a NestedScrollViewState. Scroll deltas, both from the
 * surrounding scrollable gesture and through the state's nested scroll connection, feed that
 * state. The measure policy reads the state's offset on each layout to place the children, then
 * writes new scroll bounds back into it. A separate visibility flag, driven by the state's last
 * scroll direction, animates the bottom bar in and out from the bottom edge.
 */
package ua.pelrenor.ui.views.nestedscrollview

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import kotlin.math.roundToInt

@Composable
private fun NestedScrollView(
    modifier: Modifier = Modifier,
    state: NestedScrollViewState,
    headerScrollEnabled: Boolean,
    bottomScrollEnabled: Boolean,
    isScreenChanged: String,
    header: @Composable () -> Unit,
    bonusHeader: @Composable () -> Unit,
    subHeader: @Composable () -> Unit,
    content: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit
) {
    // Delegating through this state means the effects below both read and write the scroll
    // direction held by the shared state.
    val lastScrollDirection = state.lastScrollDirection
    var bottomBarVisible by remember { mutableStateOf(true) }
    // Each gesture delta goes to state.drag, and whatever that returns is reported to the gesture
    // system as the consumed amount.
    val scrollState = rememberScrollableState { delta ->
        state.drag(delta)
    }
    var direction by lastScrollDirection

    // Reset the bottom bar and the scroll bounds whenever the screen changes
    LaunchedEffect(isScreenChanged) {
        if (bottomScrollEnabled) {
            bottomBarVisible = true
            state.updateBounds(0f)
            direction = ScrollDirection.Up
        }
    }
    // Restarts on each direction change: the bar shows while scrolling up, and always shows when
    // bottom scrolling is disabled.
    LaunchedEffect(direction) {
        bottomBarVisible =
            direction == ScrollDirection.Up || !bottomScrollEnabled
    }
    // Animates between 0 (hidden) and 1 (fully shown), and is read below as the fraction of the
    // bar's height that rises above the bottom edge.
    val bottomBarOffset = animateFloatAsState(
        targetValue = if (bottomBarVisible) 1f else 0f
    )
    // Keyed on the animation State object rather than its value, so the same policy stays in use
    // while reads of bottomBarOffset.value during placement trigger new layouts.
    val measurePolicy = remember(state, headerScrollEnabled, bottomBarOffset) {
        MeasurePolicy { measurables, constraints ->
            layout(constraints.maxWidth, constraints.maxHeight) {
                // Indices 0 to 4 below follow the order of the five Box children passed to Layout.
                val scroll = state.offset.roundToInt()
                if (headerScrollEnabled) {
                    // Headers move up with the scroll offset; each one sticks at the offset once scrolled past
                    val headerPlaceable = measurables[0].measure(constraints)
                    // The header never moves below the top; for example, with heights 100, 50 and
                    // 40 and scroll -120, the header sits at -120, the bonus header at -20, the
                    // sub-header at 30 and the body at 70.
                    val scrollTop = if (scroll > 0) 0 else scroll
                    headerPlaceable.placeRelative(0, scrollTop)

                    val bonusHeaderPlaceable = measurables[1].measure(constraints)
                    val scrollTopB = (scrollTop + headerPlaceable.height).coerceAtLeast(scroll)
                    bonusHeaderPlaceable.placeRelative(0, scrollTopB)

                    val subHeaderPlaceable = measurables[2].measure(constraints)
                    val scrollTopSh = (scrollTopB + bonusHeaderPlaceable.height).coerceAtLeast(scroll)
                    subHeaderPlaceable.placeRelative(0, scrollTopSh)

                    val bodyContentPlaceable = measurables[3].measure(constraints)
                    val bodyContentTop = (scrollTopSh + subHeaderPlaceable.height).coerceAtLeast(scroll)
                    bodyContentPlaceable.placeRelative(0, bodyContentTop)

                    val bottomBarPlaceable = measurables[4].measure(constraints)
                    // With a 56 px bar, an offset of 1 puts it at maxHeight - 56, 0.5 at maxHeight
                    // - 28, and 0 at maxHeight, just off-screen.
                    val bottomBarTop =
                        constraints.maxHeight - (bottomBarOffset.value * bottomBarPlaceable.height).toInt()
                    bottomBarPlaceable.placeRelative(0, bottomBarTop)

                    // Runs on every layout, so the bound follows header size changes; the heights
                    // above give -190.
                    state.updateBounds(
                        -(headerPlaceable.height + bonusHeaderPlaceable.height + subHeaderPlaceable.height).toFloat()
                    )

                    layout(
                        constraints.maxWidth,
                        (bottomBarTop + bottomBarPlaceable.height).coerceAtLeast(constraints.minHeight)
                    ) {
                        bodyContentPlaceable.placeRelative(0, bodyContentTop)
                        bottomBarPlaceable.placeRelative(0, bottomBarTop)
                    }
                } else {
                    // Without header scrolling, the children stack at fixed positions and the
                    // scroll offset is ignored; heights 100, 50 and 40 place the body at 190.
                    val headerPlaceable = measurables[0].measure(constraints).apply {
                        placeRelative(0, 0)
                    }
                    val bonusHeaderPlaceable = measurables[1].measure(constraints).apply {
                        placeRelative(0, headerPlaceable.height)
                    }
                    val subHeaderPlaceable = measurables[2].measure(constraints).apply {
                        placeRelative(
                            0,
                            headerPlaceable.height + bonusHeaderPlaceable.height
                        )
                    }
                    measurables[3].measure(constraints).apply {
                        placeRelative(
                            0,
                            headerPlaceable.height + bonusHeaderPlaceable.height + subHeaderPlaceable.height
                        )
                    }
                    val bottomBarPlaceable = measurables[4].measure(constraints).apply {
                        placeRelative(
                            0,
                            constraints.maxHeight - (bottomBarOffset.value * height).toInt()
                        )
                    }
                    // Here the bound is the negated bottom bar height instead of the header total.
                    state.updateBounds(
                        -bottomBarPlaceable.height.toFloat()
                    )
                }

            }
        }
    }
    // Scrolling is active when either flag is set, and the nested connection lets scrolls from the
    // children reach the same state.
    Layout(
        content = {
            Box { header() }
            Box { bonusHeader() }
            Box { subHeader() }
            Box { content() }
            Box { bottomBar() }
        },
        modifier = modifier
            .scrollable(
                state = scrollState,
                orientation = Orientation.Vertical,
                enabled = bottomScrollEnabled || headerScrollEnabled,
                reverseDirection = false,
            )
            .nestedScroll(state.nestedScrollConnectionHolder),
        measurePolicy = measurePolicy
    )
}

/**
 * Public entry point that passes every argument through unchanged to the private NestedScrollView.
 */
@Composable
fun VerticalNestedScrollView(
    modifier: Modifier = Modifier,
    state: NestedScrollViewState,
    headerScrollEnabled: Boolean,
    bottomScrollEnabled: Boolean,
    isScreenChanged: String,
    header: @Composable () -> Unit,
    bonusHeader: @Composable () -> Unit,
    subHeader: @Composable () -> Unit,
    content: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit
) {
    NestedScrollView(
        modifier = modifier,
        state = state,
        headerScrollEnabled = headerScrollEnabled,
        bottomScrollEnabled = bottomScrollEnabled,
        isScreenChanged = isScreenChanged,
        header = header,
        bonusHeader = bonusHeader,
        subHeader = subHeader,
        content = content,
        bottomBar = bottomBar
    )
}
