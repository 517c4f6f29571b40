// App class: ChatViewModel's listener of the chat state; it only logs the change.
package app.chat

import chat.rox.android.sdk.MessageStream
import logging.LoggerHolder

class ChatStateLogger : MessageStream.ChatStateListener {
    override fun onChatStateChanged(previous: MessageStream.ChatState, state: MessageStream.ChatState) {
        LoggerHolder.d("chat state $previous -> $state")
    }
}
