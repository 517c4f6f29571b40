/*
 * Turns a DateSelectionState into a two-item list: the current selection mode, then every selected
 * date converted with LocalDate.toString.
 */
package app.calendar

import saver.SaverScope
import state.getValue

import java.time.LocalDate

import kotlin.jvm.functions.Function2

// Saves the selection mode and the selected dates as strings.
object DateSelectionSaver : Function2<SaverScope, DateSelectionState, Any> {
    override fun invoke(scope: SaverScope, dateSelectionState: DateSelectionState): Any {
        return listOf(
                dateSelectionState.selectionModeState.getValue() as SelectionMode,
                dateSelectionState.selection.map { localDate: LocalDate -> localDate.toString() })
    }
}
