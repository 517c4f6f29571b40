/*
 * A one-argument callback bound to a VerifyViewModel that casts its argument according to a
 * ProfileContactsActionType and routes it. E-mail text goes to setEmail, a PhoneValue to
 * sendPhoneCode, a verification code to the confirm-phone request, and a ProfileContactsNavAction
 * to navigate. The argument must have the type its action expects, or the cast throws. Phone
 * sending and confirmation are launched in viewModelScope, so invoke returns before they finish.
 */
package account.verify

import androidx.lifecycle.viewModelScope
import app.profile2.profileFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.request.ConfirmPhoneRequest
import ua.pelrenor.ui.profile.personal.contacts.ProfileContactsNavAction
import ua.pelrenor.ui.views.textfield.PhoneValue

class ProfileContactsMethodReference(private val source: VerifyViewModel, private val action: ProfileContactsActionType) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (action) {
            ProfileContactsActionType.EMAIL -> {
                (p1 as String).setEmail()
            }
            ProfileContactsActionType.PHONE -> {
                (p1 as PhoneValue).sendPhoneCodeSms()
            }
            ProfileContactsActionType.PHONE_CODE_INPUT -> {
                (p1 as String).confirmPhoneNumber()
            }
            ProfileContactsActionType.PROFILE_CONTACT_ACTION -> {
                source.navigate(p1 as ProfileContactsNavAction)
            }
        }
    }

    private fun String.setEmail() {
        source.setEmail(this)
    }

    /**
     * loading is set for the whole request and cleared on both success and failure.
     */
    private fun String.confirmPhoneNumber() = source.viewModelScope.launch {
        source.loading.value = true
        val confirmPhoneResponse = source.apiService.profileApi.confirmPhone(ConfirmPhoneRequest(this@confirmPhoneNumber))
        when {
            confirmPhoneResponse?.isSuccessful == true -> {
                // Only a non-null body counts as confirmation; an empty successful body leaves the
                // profile unchanged.
                when (confirmPhoneResponse.body()) {
                    null -> {
                    }
                    else -> {
                        // apply sets phoneVerified on the profile object taken from the flow
                        // before it is saved; if the first profile is null, nothing is saved.
                        source.apiService.profileRepository.profileFlow.first()?.let {
                            source.apiService.saveProfile(it.apply {
                                phoneVerified = true
                            })
                        }
                    }
                }
                source.loading.value = false
            }
            else -> {
                // The response passed here may be null as well as unsuccessful.
                source.handleError(confirmPhoneResponse)
                source.loading.value = false
            }
        }
    }

    private fun PhoneValue.sendPhoneCodeSms() {
        source.viewModelScope.launch {
            source.sendPhoneCode(this@sendPhoneCodeSms)
        }
    }
}

enum class ProfileContactsActionType {
    EMAIL, PHONE, PHONE_CODE_INPUT, PROFILE_CONTACT_ACTION
}
