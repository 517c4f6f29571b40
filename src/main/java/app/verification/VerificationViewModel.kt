// App class: the verification screen's view model: the status check's result, the links of the forms to open, and the loading flag, as one VerificationViewState.
package app.verification

import androidx.lifecycle.viewModelScope
import app.game.BaseViewModel
import app.navigation.ChatScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult

class VerificationViewModel : BaseViewModel() {

    val verificationResult = MutableStateFlow<VerificationCheckResult?>(null)
    val openDiaLink = MutableStateFlow("")
    val openBankIdLink = MutableStateFlow("")
    val openKycLink = MutableStateFlow("")

    val viewState = MutableStateFlow(VerificationViewState())
    val uiState: StateFlow<VerificationViewState> get() = viewState

    /** The documents form, a form type's link and the status check, as the screen's buttons call them. */
    val dataActions = VerificationDataActions(
        VerificationAction(this, VerificationAction.ActionType.KYC),
        FormTypeSelectionFunction(this),
        VerificationAction(this, VerificationAction.ActionType.CHECK),
    )

    init {
        viewModelScope.launch {
            combine(verificationResult, openDiaLink, openBankIdLink, openKycLink, loadingState) { result, dia, bankId, kyc, loading ->
                VerificationViewState(result, dia, bankId, kyc, loading)
            }.collect { viewState.value = it }
        }
    }

    /** Asks the backend for the verification status and attempts. */
    fun fetchVerificationResult() {
        dataActions.checkStatus()
    }

    /** The status check, as VerificationScreenCallback calls it on every resume. */
    fun checkVerificationStatus() = fetchVerificationResult()

    /** Reloads the player's profile, which carries the account's verification status. */
    fun fetchVerifyId() {
        viewModelScope.launch {
            val response = authRepository.api.getProfile()
            if (response.isSuccessful) {
                authRepository.saveProfile(response.body())
            } else {
                handleError(response)
            }
        }
    }

    fun onBankIdLinkOpened() {
        openBankIdLink.value = ""
    }

    fun onKycLinkOpened() {
        openKycLink.value = ""
    }

    fun navigate(navigation: VerificationNavigation) {
        when (navigation) {
            VerificationNavigation.BACK -> navigateWithParams()
            VerificationNavigation.SUPPORT -> navigate(ChatScreen.defaultPath(ChatScreen.instance))
        }
    }
}
