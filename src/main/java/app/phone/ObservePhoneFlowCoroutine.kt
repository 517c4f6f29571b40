/*
 * Combines the profile, the phone code items and the countdown state into one PhoneUiState and
 * writes each result to state. combine emits only after all three flows have emitted once, and
 * collect suspends for as long as the flows run.
 */
package app.phone

import kotlinx.coroutines.flow.combine

suspend fun PhoneViewModel.observe() {
    combine(
        repository.account.profile,
        phoneCodesItemsList,
        countdownState
    ) { profile, phoneCodes, countdown ->
        PhoneUiState(profile, phoneCodes, countdown)
    }.collect { uiState ->
        state.value = uiState
    }
}
