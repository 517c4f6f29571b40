package app.mainscreen

import kotlinx.coroutines.flow.Flow

internal class StateCollector(
    private val owner: app.mainscreen.MainViewModel,
) {
    public suspend fun run() {
        // The combined array keeps this order, so each value sits at its source's index here.
        val flows: Array<Flow<*>> = arrayOf(
            owner.orientationState,
            owner.networkStatusHelper.status,
            owner.authRepository.profile.profile,
            owner.themeState,
            owner.uiController.themeState,
            owner.messageState,
            owner.loadingState,
            owner.loadingState2,
        )
        // Combines all screen state sources and passes each result back to the view model.
        CombinedFlow(flows, 0).collect(MainViewModelCollector(owner, 1))
    }
}
