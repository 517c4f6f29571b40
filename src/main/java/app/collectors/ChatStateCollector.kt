// App class: the merged collector that puts a combined view state into its view model (kind 7: the chat screen).
package app.collectors

import app.chat.ChatViewModel
import app.chat.ChatViewState
import kotlinx.coroutines.flow.FlowCollector

class ChatStateCollector(
    private val receiver: Any,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> (receiver as ChatViewModel).viewState.value = value as ChatViewState
        }
    }
}
