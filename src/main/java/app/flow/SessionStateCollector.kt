// App class: the collector SessionsViewModel hands its combined state to (kind 17): each state becomes the screen's uiState.
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import sessions.SessionsViewModel
import sessions.SessionsViewState

class SessionStateCollector(private val viewModel: SessionsViewModel, private val kind: Int) : FlowCollector<SessionsViewState> {
    override suspend fun emit(value: SessionsViewState) {
        viewModel.uiState.value = value
    }
}
