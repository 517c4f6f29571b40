// App class: ChatViewModel's listener of the operator's typing; it forwards the flag to the view model's state.
package app.chat

import chat.rox.android.sdk.MessageStream

class OperatorTypingForwarder(private val viewModel: ChatViewModel) : MessageStream.OperatorTypingListener {
    override fun onOperatorTypingChanged(isTyping: Boolean) {
        viewModel.isOperatorTyping.value = isTyping
    }
}
