/*
 * A no-argument callback that reads the current value of a Compose MutableState and forwards it to
 * one of the ProfileContactsDataActions lambdas, chosen by a ProfileContactsInputAction. The state
 * is typed MutableState<*> and cast for each action, so callers must pair EMAIL and
 * PHONE_CODE_INPUT with a String state and PHONE and PHONE_RESEND with a PhoneValue state.
 */
package account.verify

import androidx.compose.runtime.MutableState
import ua.pelrenor.ui.views.textfield.PhoneValue

class ProfileContactsActionLambda(
    private val actions: ProfileContactsDataActions,
    private val variable: MutableState<*>,
    private val action: ProfileContactsInputAction
) : () -> Unit {

    /**
     * The value is read when the callback fires, not when it is built, so the latest input is
     * sent.
     */
    override fun invoke() {
        when (action) {
            ProfileContactsInputAction.EMAIL -> {
                (variable as MutableState<String>).value.let {
                    actions.setEmail(it)
                }
            }
            ProfileContactsInputAction.PHONE -> {
                (variable as MutableState<PhoneValue>).value.let {
                    actions.sendPhoneConfirmationSms(it)
                }
            }
            ProfileContactsInputAction.PHONE_CODE_INPUT -> {
                (variable as MutableState<String>).value.let {
                    actions.confirmPhoneNumber(it)
                }
            }
            // Calls the same sendPhoneConfirmationSms as PHONE; only the enum value differs.
            ProfileContactsInputAction.PHONE_RESEND -> {
                (variable as MutableState<PhoneValue>).value.let {
                    actions.sendPhoneConfirmationSms(it)
                }
            }
        }
    }
}

enum class ProfileContactsInputAction {
    EMAIL, PHONE, PHONE_CODE_INPUT, PHONE_RESEND
}
