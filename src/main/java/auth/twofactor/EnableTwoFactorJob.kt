/*
 * Asks the view model's repository API to enable two-factor sign-in, then writes the returned
 * status into the stored profile and saves it; the view model supplies the API, the profile
 * storage and the loading flag.
 */
package auth.twofactor

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.delay

class EnableTwoFactorJob(
    private val viewModel: TwoFactorViewModel
) {

    suspend fun invoke() {
        // Loading is switched on before the request is sent. Every exit below
        // resets it to false, including a missing body or status.
        viewModel.loadingState.value = true
        val response = viewModel.authRepository.api.enable2fa()
        delay(1000)
        if (!response.isSuccessful) {
            response.message()
            viewModel.handleError(response)
            viewModel.loadingState.value = false
        } else {
            val data = response.body() ?: run {
                viewModel.loadingState.value = false
                return
            }
            val status = data.status ?: run {
                viewModel.loadingState.value = false
                return
            }
            // firstOrNull takes only the first profile emission; if the flow yields nothing or
            // null, the status is not saved.
            val profile = viewModel.authRepository.profileStorage.profile.firstOrNull()
            if (profile != null) {
                profile.twoFactorAuthEnabled = status
                viewModel.authRepository.saveProfile(profile)
            }
            viewModel.loadingState.value = false
        }
    }
}
