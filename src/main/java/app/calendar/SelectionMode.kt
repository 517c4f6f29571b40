// The calendar's selection modes, written from their caller (app/calendar/DateSelectionState).
package app.calendar

enum class SelectionMode {
    None,
    Single,
    Multiple,
    Period,
}
