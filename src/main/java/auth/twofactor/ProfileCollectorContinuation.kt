// App class: TwoFactorViewModel's state collector: the stored profile, the resend timer and the loading flag make its view state.
package auth.twofactor

import kotlinx.coroutines.flow.combine

class ProfileCollectorContinuation(
    private val viewModel: TwoFactorViewModel
) {
    suspend fun invoke() {
        combine(viewModel.authRepository.profile.profile, viewModel.resendInfoState, viewModel.loadingState) { profile, resendInfo, loading ->
            TwoFactorViewState(profile, resendInfo, loading)
        }.collect { viewModel.viewState.value = it }
    }
}
