// Where a tooltip opens relative to the view it explains: above it or under it.
package ua.pelrenor.ui.views.tooltip

enum class TooltipPosition {
    ABOVE_THE_VIEW,
    UNDER_THE_VIEW,
}
