/*
 * Two values naming the vertical direction of a scroll.
 */
package ua.pelrenor.ui.views.nestedscrollview

enum class ScrollDirection {
    Up,
    Down
}
