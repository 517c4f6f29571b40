// The scroll state of VerticalNestedScrollView: an offset from 0 down to a lower bound (minus the height that can scroll away), the last scroll direction, and the nested-scroll connection that lets child scrolls move it.
package ua.pelrenor.ui.views.nestedscrollview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class NestedScrollViewState {
    /** Up when the last drag moved content down (towards the top), Down otherwise. */
    val lastScrollDirection: MutableState<ScrollDirection> = mutableStateOf(ScrollDirection.Up)

    private var _offset by mutableFloatStateOf(0f)
    private var lowerBound = 0f

    /** 0 at rest; negative as the headers scroll away, never below the lower bound. */
    val offset: Float get() = _offset

    /** Sets how far the view can scroll (a value of 0 or less) and keeps the offset within it. */
    fun updateBounds(lowerBound: Float) {
        this.lowerBound = lowerBound
        _offset = _offset.coerceIn(lowerBound, 0f)
    }

    /** Moves the offset by delta within the bounds and returns the part of delta that was used. */
    fun drag(delta: Float): Float {
        if (delta != 0f) {
            lastScrollDirection.value = if (delta > 0f) ScrollDirection.Up else ScrollDirection.Down
        }
        val old = _offset
        _offset = (old + delta).coerceIn(lowerBound, 0f)
        return _offset - old
    }

    /**
     * Scrolling up (content moving up) first hides the headers, then the child scrolls; scrolling
     * down first scrolls the child back, then shows the headers.
     */
    val nestedScrollConnectionHolder: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
            if (available.y < 0f) Offset(0f, drag(available.y)) else Offset.Zero

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            if (available.y > 0f) Offset(0f, drag(available.y)) else Offset.Zero
    }
}
