/*
 * A single-argument state callback that casts its argument to the type its kind expects and writes
 * it into the shared MutableState. Boolean and String kinds go through typed overloads: kinds 2
 * and 3 store through FlagStates, and kinds 18, 23 and 24 drop strings longer than four
 * characters. Any kind not listed treats the value as a TabKind and logs a header event for the
 * phone and email tabs.
 */
package ui.textfield

import android.content.res.Configuration
import focus.FocusState
import focus.FocusStateValue
import platform.CompositionLocals
import runtime.MutableState
import selection.SelectedFilter
import selection.SelectedItem
import selection.SelectedOption
import app.telemetry.AnalyticsEvents
import tabs.TabKind
import toggles.FlagStates
import kotlin.Unit
import ua.pelrenor.ui.views.card.CardFace
import ua.pelrenor.ui.views.textfield.PhoneValue

class StateUpdater(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {
    /**
     * The casts select the Boolean or String overload below, so those branches do not recurse into
     * this method. A value of the wrong type throws ClassCastException.
     */
    override fun invoke(updatedValue: Any?) {
        when (kind) {
            0 -> state.value = updatedValue as List<*>?
            1 -> {
                // Copies the incoming Configuration so the state holds its own instance rather
                // than the caller's.
                val configuration = Configuration(updatedValue as Configuration)
                CompositionLocals.configuration
                state.value = configuration
            }
            2 -> invoke(updatedValue as Boolean)
            3 -> invoke(updatedValue as Boolean)
            4 -> invoke(updatedValue as String)
            5 -> invoke(updatedValue as String)
            // Any Number is converted to Long, so a Double 5.9 is stored as 5L.
            6 -> state.value = (updatedValue as Number).toLong()
            7 -> state.value = (updatedValue as Number).toLong()
            8 -> invoke(updatedValue as String)
            9 -> invoke(updatedValue as String)
            // Stores the face that follows the given one, not the given face itself.
            10 -> state.value = (updatedValue as CardFace).next
            11 -> invoke(updatedValue as Boolean)
            12 -> state.value = updatedValue as SelectedItem
            13 -> state.value = updatedValue as SelectedFilter
            14 -> state.value = updatedValue as SelectedOption
            15 -> state.value = updatedValue as SelectedOption
            16 -> invoke(updatedValue as String)
            17 -> state.value = updatedValue as PhoneValue
            18 -> invoke(updatedValue as String)
            19 -> invoke(updatedValue as String)
            // Only the focus flag is kept, as a Boolean.
            20 -> state.value = ((updatedValue as FocusState) as FocusStateValue).isFocused
            21 -> invoke(updatedValue as String)
            22 -> invoke(updatedValue as String)
            23 -> invoke(updatedValue as String)
            24 -> invoke(updatedValue as String)
            25 -> invoke(updatedValue as String)
            26 -> state.value = updatedValue as PhoneValue
            27 -> invoke(updatedValue as String)
            28 -> invoke(updatedValue as String)
            else -> {
                val tab = updatedValue as TabKind
                state.value = tab
                when (tab) {
                    TabKind.PHONE -> {
                        AnalyticsEvents.firebase
                        AnalyticsEvents.logHeader("tab_phone", null)
                    }
                    TabKind.EMAIL -> {
                        AnalyticsEvents.firebase
                        AnalyticsEvents.logHeader("tab_email", null)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun invoke(value: Boolean) {
        if (kind == 2 || kind == 3) {
            FlagStates.store(state, value)
        } else {
            state.value = value
        }
    }

    /**
     * For kinds 18, 23 and 24, a five-character string such as "12345" is ignored and the state
     * keeps its previous value.
     */
    fun invoke(value: String) {
        when (kind) {
            // These fields accept at most four characters
            18, 23, 24 -> if (value.length <= 4) state.value = value
            else -> state.value = value
        }
    }
}
