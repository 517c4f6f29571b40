/*
 * Runs one of two view-model requests, chosen by ActionType, when invoked. CHECK fetches the
 * verification result, emits it to verificationResult and stores its status in the repository. KYC
 * fetches a KYC form and briefly publishes its URL on openKycLink. Both set loadingState true
 * first and false on every exit.
 */
package app.verification

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerificationAction(
    private val viewModel: VerificationViewModel,
    private val type: ActionType
) : () -> Unit {

    enum class ActionType {
        CHECK,
        KYC
    }

    override fun invoke() {
        when (type) {
            ActionType.CHECK -> {
                viewModel.viewModelScope.launch {
                    viewModel.loadingState.value = true

                    val response = viewModel.authRepository.verificationCheck()
                    // handleError receives the response, which may be null. A successful response
                    // with a null body ends without emitting or saving anything.
                    if (response == null || !response.isSuccessful) {
                        viewModel.handleError(response)
                        viewModel.loadingState.value = false
                        return@launch
                    }

                    val result = response.body()
                    if (result == null) {
                        viewModel.loadingState.value = false
                        return@launch
                    }

                    viewModel.verificationResult.emit(result)

                    // This is reached only after a successful response with a body, so a failed
                    // check leaves the stored status unchanged.
                    viewModel.authRepository.setVerificationStatus(result.accountVerificationStatus)

                    viewModel.loadingState.value = false
                }
            }

            ActionType.KYC -> {
                viewModel.viewModelScope.launch {
                    viewModel.loadingState.value = true

                    val response = viewModel.authRepository.kycForm()

                    if (response == null || !response.isSuccessful) {
                        viewModel.handleError(response)
                        viewModel.loadingState.value = false
                        return@launch
                    }

                    val result = response.body()

                    if (result == null) {
                        viewModel.loadingState.value = false
                        return@launch
                    }

                    // A null url is sent as "". Emitting "" after 100 ms clears the link again, so
                    // the state holds a URL only briefly.
                    viewModel.openKycLink.emit(result.url ?: "")
                    delay(100)
                    viewModel.openKycLink.emit("")
                    viewModel.loadingState.value = false
                }
            }
        }
    }
}
