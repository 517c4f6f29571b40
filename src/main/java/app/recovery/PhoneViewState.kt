// App class: the phone step of the password recovery: the phone, whether its code was sent, and the time the code has left (ms; negative once it expired).
package app.recovery

import ua.pelrenor.ui.views.textfield.PhoneValue

data class PhoneViewState(
    val initialPhone: PhoneValue = PhoneValue.initialValue(),
    val smsSent: Boolean = false,
    val resendRemainingMs: Long = 0L,
)
