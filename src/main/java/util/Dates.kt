// The calendar's date-list helper, written from its caller (app/calendar/DateSelectionState).
package util

import java.time.LocalDate

object Dates {
    /** The first date of a period selection; an empty selection starts at LocalDate.MAX, so every date comes before it. */
    fun periodStart(selection: List<LocalDate>): LocalDate = selection.firstOrNull() ?: LocalDate.MAX
}
