// App class: ChatViewModel's listener of the chat's visit session state; it only logs the change.
package app.chat

import chat.rox.android.sdk.MessageStream
import logging.LoggerHolder

class VisitStateLogger : MessageStream.VisitSessionStateListener {
    override fun onVisitSessionStateChanged(previous: MessageStream.VisitSessionState, state: MessageStream.VisitSessionState) {
        LoggerHolder.d("chat visit session state $previous -> $state")
    }
}
