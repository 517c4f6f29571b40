// App functions: the two-factor screen's actions on TwoFactorViewModel: turn on, ask for the SMS code that turns it off (again after the timer), confirm that code, go back.
package auth.twofactor

import androidx.lifecycle.viewModelScope
import app.game.load
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.request.ConfirmSms2FaRequest

fun TwoFactorViewModel.enableTwoFactor() {
    viewModelScope.launch { EnableTwoFactorJob(this@enableTwoFactor).invoke() }
}

/** The server sends the code by SMS and names when a new one may be asked for (seconds). */
fun TwoFactorViewModel.disableTwoFactor() {
    viewModelScope.launch {
        load({ authRepository.api.disable2fa() }) { data ->
            TwoFactorResend.availableAt.value = (data.timeResend ?: 0L) * 1000L
            resendAvailable = true
            updateResendInfo()
        }
    }
}

/** A right code turns two-factor authentication off; the profile is fetched again to show it. */
fun TwoFactorViewModel.confirmSms2Fa(code: String) {
    viewModelScope.launch {
        loadingState.value = true
        val response = authRepository.api.sms2fa(ConfirmSms2FaRequest(code))
        if (response.isSuccessful && response.body()?.status == true) {
            resendAvailable = false
            updateResendInfo()
            val profileResponse = authRepository.profileApi.getProfile()
            if (profileResponse.isSuccessful) authRepository.saveProfile(profileResponse.body())
        } else {
            handleError(response)
        }
        loadingState.value = false
    }
}

fun TwoFactorViewModel.navigateBack() {
    navigateWithParams()
}
