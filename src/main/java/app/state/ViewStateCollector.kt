// App class: the merged collector that puts a combined view state into its view model (kind 8: the games screen).
package app.state

import app.games2.GamesViewModel
import app.games2.GamesViewState
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector(
    private val receiver: Any,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> (receiver as GamesViewModel).viewState.value = value as GamesViewState
        }
    }
}
