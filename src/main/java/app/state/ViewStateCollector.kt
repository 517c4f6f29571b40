// App class: the merged collector that puts a combined view state into its view model (kind 7: the chat screen, 8: the games screen, 25: the tournaments list).
package app.state

import app.chat.ChatViewModel
import app.chat.ChatViewState
import app.games2.GamesViewModel
import app.games2.GamesViewState
import kotlinx.coroutines.flow.FlowCollector
import tournaments.TournamentsViewModel
import tournaments.TournamentsViewState

class ViewStateCollector(
    private val receiver: Any,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> (receiver as ChatViewModel).viewState.value = value as ChatViewState
            8 -> {
                val viewModel = receiver as GamesViewModel
                val state = value as GamesViewState
                // After a login or logout the loaded pages carry the other user's favourites: they load again.
                if (state.authorized != viewModel.viewState.value.authorized) viewModel.refreshPaging()
                viewModel.viewState.value = state
            }
            25 -> (receiver as TournamentsViewModel).viewState.value = value as TournamentsViewState
        }
    }
}
