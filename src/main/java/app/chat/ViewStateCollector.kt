/*
 * Merges the view model's four state flows into a ChatViewState whenever any one of them emits,
 * then collects those states with a ChatStateCollector given the view model and 7.
 */
package app.chat

import app.collectors.ChatStateCollector
import kotlinx.coroutines.flow.combine

class ViewStateCollector(private val viewModel: ChatViewModel) {
    suspend fun collect() {
        combine(
            viewModel.operator,
            viewModel.messages,
            viewModel.errorMessage,
            viewModel.isOperatorTyping,
        ) { operator, messages, errorMessage, isOperatorTyping -> ChatViewState(operator, messages, errorMessage, isOperatorTyping) }.collect(ChatStateCollector(viewModel, 7))
    }
}
