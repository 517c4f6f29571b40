/*
 * Pairs each cell state with a background color resource ID.
 */
package ua.pelrenor.ui.views.time

internal enum class CellState(val cellColor: Int) {
    ACTIVE(R.color.bg_content_primary_native),
    INACTIVE(R.color.bg_content_primary_native_opacity)
}
