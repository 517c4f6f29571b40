// The calendar's click target for a day, written from its caller (app/calendar/DateSelectionState).
package app.calendar

import java.time.LocalDate

interface DateCallback {
    fun onDateClicked(selectedDate: LocalDate)
}
