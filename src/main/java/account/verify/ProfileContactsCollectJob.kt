/*
 * Merges the profile flow, phone-code items, loading flag and resend timer into one
 * ProfileContactViewState and writes it to profileViewState each time any source changes.
 */
package account.verify

import app.profile2.profileFlow
import kotlinx.coroutines.flow.combine

suspend fun VerifyViewModel.collect() {
    // combine emits nothing until all four sources have emitted at least once.
    combine(
        apiService.profileRepository.profileFlow,
        profileState,
        loading,
        timerState
    ) { profile, phoneCodeItems, isLoading, resendTimeLeft ->
        ProfileContactViewState(
            profile,
            phoneCodeItems,
            resendTimeLeft,
            isLoading
        )
    }.collect {
        profileViewState.value = it
    }
}
