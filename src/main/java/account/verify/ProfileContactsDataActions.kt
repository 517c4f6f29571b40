/*
 * Holds the three callbacks that ProfileContactsActionLambda sends user input to.
 */
package account.verify

import ua.pelrenor.ui.views.textfield.PhoneValue

data class ProfileContactsDataActions(
    val setEmail: (String) -> Unit,
    val sendPhoneConfirmationSms: (PhoneValue) -> Unit,
    val confirmPhoneNumber: (String) -> Unit
)
