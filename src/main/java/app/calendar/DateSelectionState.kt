/*
 * Keeps a calendar's selected dates and selection mode in two observable state holders and turns
 * each date click into a candidate selection according to the mode. onDateClicked computes that
 * list, and it is stored only when it differs from the current selection and
 * onConfirmSelectionChange returns true, so the callback can veto any change.
 */
package app.calendar

import state.ComposeRuntime
import state.EmptyStateFactory
import state.MutableStateHolder
import state.getValue
import state.setValue
import util.Dates

import java.time.LocalDate

import kotlin.jvm.functions.Function1

class DateSelectionState(val onConfirmSelectionChange: Function1<List<LocalDate>, Boolean>, selection: List<LocalDate>, selectionMode: SelectionMode) : DateCallback {
    val selectionState: MutableStateHolder<List<LocalDate>>
    val selectionModeState: MutableStateHolder<SelectionMode>
    val selection: List<LocalDate>
        get() = this.selectionState.getValue() as List<LocalDate>

    init {
        this.selectionState = ComposeRuntime.createState(selection, EmptyStateFactory.INSTANCE)
        this.selectionModeState = ComposeRuntime.createState(selectionMode, EmptyStateFactory.INSTANCE)
    }

    override fun onDateClicked(selectedDate: LocalDate) {
        val selection = this.selection
        val newSelection: List<LocalDate> = when (this.selectionModeState.getValue() as SelectionMode) {
            SelectionMode.None -> emptyList()
            SelectionMode.Single -> {
                val firstSelectedDate = selection.firstOrNull()
                // Clicking the date that is already selected clears it, and any other date
                // replaces the single selection.
                if (selectedDate == firstSelectedDate) emptyList() else listOf(selectedDate)
            }

            // Toggles membership, so clicking a selected date a second time removes it again.
            SelectionMode.Multiple ->
                if (selection.contains(selectedDate)) selection - selectedDate else selection + selectedDate

            // a date before the period start restarts it, a later one fills the days from the first selected date
            SelectionMode.Period -> {
                if (selectedDate.isBefore(Dates.periodStart(selection))) listOf(selectedDate) else if (selectedDate.isAfter(Dates.periodStart(selection))) {
                    // The period is rebuilt from the first selected date, inclusive at both ends:
                    // first date Jan 3 and a click on Jan 5 give the range 0..2, so Jan 3, 4 and
                    // 5.
                    val period = 0L..(selectedDate.toEpochDay() - selection.first().toEpochDay())
                    period.map { selection.first().plusDays(it) }
                } else {
                    if (selectedDate == Dates.periodStart(selection)) emptyList() else selection
                }
            }
        }


        // An unchanged list skips the callback entirely, so clicks in None mode with an empty
        // selection never reach onConfirmSelectionChange.
        if(newSelection != this.selection) {
            if(this.onConfirmSelectionChange(newSelection)) {
                selectionState.setValue(newSelection)
            }
        }

    }
}
