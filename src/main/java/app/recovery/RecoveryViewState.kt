package app.recovery

/**
 * Recovery view state
 */
internal data class RecoveryViewState(
    val phoneCodeItems: List<Any>,
    val phoneViewState: PhoneViewState,
    val loading: Boolean,
)
