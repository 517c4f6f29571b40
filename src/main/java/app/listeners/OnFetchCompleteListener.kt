// App class: the merged callback that receives the messages a chat tracker already holds (kind 24: ChatViewModel's list).
package app.listeners

import U.a_2
import app.chat.ChatViewModel
import chat.message.MessageItemMapper
import chat.rox.android.sdk.Message

class OnFetchCompleteListener(
    private val receiver: Any,
    private val kind: Int
) : a_2 {

    override fun onMessages(list: MutableList<Any?>) {
        when (kind) {
            24 -> (receiver as ChatViewModel).messages.value.addAll(list.map { MessageItemMapper.toMessageItem(it as Message) })
        }
    }
}
