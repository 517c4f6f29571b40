// App functions: the recovery screen's data actions on RecoveryViewModel (the shrunk build's RecoveryPasswordDataActions): ask for a code by phone or a letter by email, check the code, open support.
package app.recovery

import androidx.lifecycle.viewModelScope
import app.game.load
import app.navigation.NewPasswordScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ua.pelrenor.data.local.preferences.values.RecoveryByPhoneInfo
import ua.pelrenor.data.network.retrofit.dto.request.RestoreByEmailRequest
import ua.pelrenor.data.network.retrofit.dto.request.RestoreByPhoneRequest
import ua.pelrenor.data.network.retrofit.dto.request.RestoreEnterCodeRequest
import ua.pelrenor.ui.views.snackbar.SnackBarMessage
import ua.pelrenor.ui.views.textfield.PhoneValue
import validation.isValidEmail

/** The screen hands its actions to the view model itself. */
typealias RecoveryPasswordDataActions = RecoveryViewModel

/** The send button: a letter when an email is given, otherwise a code to the phone. */
fun RecoveryPasswordDataActions.restoreByEmail(phoneValue: PhoneValue, email: String) {
    if (!isValidEmail(email)) {
        requestCode(phoneValue)
        return
    }
    viewModelScope.launch {
        loadingState.value = true
        val response = authRepository.auth.restoreByEmail(RestoreByEmailRequest(email))
        if (response.isSuccessful) {
            showSnackBar(SnackBarMessage(description = "A letter with the recovery link was sent to $email"))
            navigateWithParams()
        } else {
            handleError(response)
        }
        loadingState.value = false
    }
}

/** The phone field's tap once the code expired: a new code to the same phone. */
fun RecoveryPasswordDataActions.restoreByPhone() {
    requestCode(phoneViewState.value.initialPhone)
}

/** The send button's code request for the phone the player entered. */
fun RecoveryPasswordDataActions.restoreByPhone(phoneValue: PhoneValue) {
    requestCode(phoneValue)
}

fun RecoveryPasswordDataActions.resendCode(phoneValue: PhoneValue) {
    requestCode(phoneValue)
}

/** The server sends the code and names the player and when the code expires (seconds); both are kept for the code step. */
private fun RecoveryViewModel.requestCode(phoneValue: PhoneValue) {
    viewModelScope.launch {
        load({ authRepository.auth.restoreByPhone(RestoreByPhoneRequest(phoneValue.fullPhone())) }) { data ->
            authRepository.saveRecoveryByPhoneInfo(RecoveryByPhoneInfo(phoneValue, (data.timeEnd ?: 0L) * 1000L, data.playerId ?: 0L))
            loadRecoveryInfo()
        }
    }
}

/** A right code gives the hash the new password is set with, on the new_password screen. */
fun RecoveryPasswordDataActions.enterCode(code: String) {
    viewModelScope.launch {
        loadingState.value = true
        val info = authRepository.recoveryByPhoneInfo.first()
        val response = authRepository.auth.restoreEnterCode(RestoreEnterCodeRequest(code, info?.playerId ?: 0L))
        val hash = response.body()?.hash
        if (response.isSuccessful && hash != null) {
            PhoneStateUpdater(this@enterCode).run()
            navigate(NewPasswordScreen.instance.baseRoute + "/" + hash)
        } else {
            handleError(response)
        }
        loadingState.value = false
    }
}

fun RecoveryViewModel.openSupport() {
    handleNavAction(RecoveryNavAction.SUPPORT)
}
