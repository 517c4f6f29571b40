package app.recovery

/**
 * Coroutine that clears the stored recovery info and resets the phone view state
 */
internal class PhoneStateUpdater(
    private val viewModel: RecoveryViewModel
) {
    suspend fun run() {
        // Clearing stored info stops a later load from restoring the SMS state.
        viewModel.authRepository.saveRecoveryByPhoneInfo(null)
        val newPhoneState = PhoneViewState()
        viewModel.phoneViewState.emit(newPhoneState)
    }
}
