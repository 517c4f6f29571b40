package app.recovery

/**
 * Recovery view state
 */
data class RecoveryViewState(
    val phoneCodeItems: List<Any>,
    val phoneViewState: PhoneViewState,
    val loading: Boolean,
)
