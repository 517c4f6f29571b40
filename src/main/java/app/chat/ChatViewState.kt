/*
 * Snapshot that ViewStateCollector builds from the view model's four flows.
 */
package app.chat

import chat.message.MessageItem
import chat.rox.android.sdk.Operator

data class ChatViewState(
    val operator: Operator?,
    val messages: List<MessageItem>,
    val errorMessage: String,
    val isOperatorTyping: Boolean
)
