// App class: the registration fields' focus listeners; a field that gains focus logs its registration event.
package app.registration

import androidx.compose.ui.focus.FocusState
import app.telemetry.AnalyticsEvents

class FieldFocusHandler(private val field: String) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.hasFocus) AnalyticsEvents.logRegistration(field, null)
    }

    /** Shared instances, so every composition passes the same listener objects. */
    companion object {
        val EMAIL_FOCUS = FieldFocusHandler("input_email")
        val PASSWORD_FOCUS = FieldFocusHandler("input_password")
        val PHONE_FOCUS = FieldFocusHandler("input_phone")
    }
}
