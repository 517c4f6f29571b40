// App class: RecoveryViewModel's state collector: the phone codes, the phone step and the loading flag make its view state.
package app.recovery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class ObserveCountriesCoroutine(
    private val viewModel: RecoveryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(viewModel.phoneCodeItems, viewModel.phoneViewState, viewModel.loadingState) { items, phone, loading ->
            RecoveryViewState(items, phone, loading)
        }.collect { viewModel.viewState.value = it }
    }
}
