/*
 * Requests a verification form for the chosen type and publishes its URL on the view model's Dia
 * or BankID link flow. loadingState is set true before the request and set false on every exit
 * path.
 */
package app.verification

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FormTypeSelectionFunction(
    private val viewModel: VerificationViewModel
) : (VerificationFormType) -> Unit {

    override fun invoke(formType: VerificationFormType) {
        viewModel.viewModelScope.launch {
            viewModel.loadingState.value = true

            val response = viewModel.authRepository.verificationForm(formType.apiValue)

            // A null or unsuccessful response goes to handleError, while a successful response
            // without a body ends with no link emitted.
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

            val targetFlow = if (formType == VerificationFormType.DIA) {
                viewModel.openDiaLink
            } else {
                viewModel.openBankIdLink
            }

            // A null url is sent as "", and the second emit sets the flow back to "" after 100 ms,
            // so the link is non-empty only briefly.
            targetFlow.emit(result.url ?: "")
            delay(100)
            targetFlow.emit("")
            viewModel.loadingState.value = false
        }
    }
}
