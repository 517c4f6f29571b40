// App class: ChatViewModel's listener of the chat's operator; the new operator (null when none) goes to its state.
package app.chat

import chat.rox.android.sdk.MessageStream
import chat.rox.android.sdk.impl.OperatorImpl

class OperatorChangeListener(private val viewModel: ChatViewModel) : MessageStream.CurrentOperatorChangeListener {
    override fun onCurrentOperatorChanged(operatorImpl: OperatorImpl?) {
        viewModel.operator.value = operatorImpl
    }
}
