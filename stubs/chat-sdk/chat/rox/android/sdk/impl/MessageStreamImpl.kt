// Stand-in for the chat SDK (not served): the chat of a session: its messages, operator and states, and what the visitor sends.
package chat.rox.android.sdk.impl

import chat.rox.android.sdk.Message
import chat.rox.android.sdk.MessageListener
import chat.rox.android.sdk.MessageStream
import chat.rox.android.sdk.MessageTracker
import java.io.File
import java.util.UUID

/** Called on the main thread only (the session posts every server event there). */
class MessageStreamImpl internal constructor(private val session: RoxSessionImpl, private val storage: HistoryStorage) : MessageStream {
    /** The messages, oldest first. */
    internal val messages = mutableListOf<MessageImpl>()
    private var loaded = false
    private val whenLoaded = mutableListOf<() -> Unit>()
    private val trackers = mutableListOf<MessageTrackerImpl>()
    private var chatStateListener: MessageStream.ChatStateListener? = null
    private var operatorListener: MessageStream.CurrentOperatorChangeListener? = null
    private var typingListener: MessageStream.OperatorTypingListener? = null
    private var visitStateListener: MessageStream.VisitSessionStateListener? = null
    private var chatState = MessageStream.ChatState.NONE
    private var visitSessionState = MessageStream.VisitSessionState.UNKNOWN
    private var typing = false

    /** The current operator, null while none is in the chat. */
    @JvmField
    var i: OperatorImpl? = null

    init {
        storage.load { stored ->
            stored.forEach { m -> if (messages.none { it.clientSideId == m.clientSideId }) insert(m) }
            loaded = true
            whenLoaded.forEach { it() }
            whenLoaded.clear()
        }
    }

    internal fun whenLoaded(action: () -> Unit) {
        if (loaded) action() else whenLoaded += action
    }

    fun a(listener: MessageStream.ChatStateListener) {
        chatStateListener = listener
    }

    fun b(listener: MessageStream.CurrentOperatorChangeListener) {
        operatorListener = listener
    }

    fun c(listener: MessageStream.OperatorTypingListener) {
        typingListener = listener
    }

    fun d(listener: MessageStream.VisitSessionStateListener) {
        visitStateListener = listener
    }

    /** A tracker whose listener hears of every message added, changed or removed. */
    fun e(listener: MessageListener): MessageTracker = MessageTrackerImpl(this, listener).also { trackers += it }

    /** Sends a text; it shows at once as SENDING and turns SENT when the server has it. */
    fun sendMessage(text: String): Message.Id {
        val message = MessageImpl(newClientSideId(), "", Message.Type.VISITOR, text, System.currentTimeMillis(), sending = true)
        added(message)
        session.sendText(message.clientSideId, text) { removed(message.clientSideId) }
        return message.c()
    }

    /** Uploads a file; the callback hears (on the main thread) whether the server took it. */
    fun sendFile(file: File, name: String, mimeType: String, callback: MessageStream.SendFileCallback?): Message.Id {
        val message = MessageImpl(
            newClientSideId(), "", Message.Type.FILE_FROM_VISITOR, name, System.currentTimeMillis(),
            file = MessageImpl.FileInfoImpl("", name, file.length(), mimeType), sending = true,
        )
        val id = message.c()
        added(message)
        session.sendFile(message.clientSideId, file, name, mimeType) { error ->
            if (error == null) {
                callback?.onSuccess(id)
            } else {
                removed(message.clientSideId)
                callback?.onError(id, error)
            }
        }
        return id
    }

    /** Answers a bot keyboard: [requestMessageId] is the server id (e()) of the KEYBOARD message, [buttonId] the button pressed. */
    fun sendKeyboardRequest(requestMessageId: String, buttonId: String, callback: MessageStream.SendKeyboardCallback?) {
        session.sendKeyboard(requestMessageId, buttonId) { error -> if (error == null) callback?.onSuccess() else callback?.onError() }
    }

    // ---------------------------------------------------------------- what the server reports

    /** The whole chat, as the server sends it on (re)connecting. */
    internal fun history(list: List<MessageImpl>) {
        val ids = list.map { it.clientSideId }.toSet()
        messages.filter { !it.sending && it.clientSideId !in ids }.forEach { removed(it.clientSideId) }
        list.forEach { added(it) }
    }

    /** A new message, or a new version of one already known (same client-side id). */
    internal fun added(message: MessageImpl) {
        val index = messages.indexOfFirst { it.clientSideId == message.clientSideId }
        if (index >= 0 && messages[index].sameAs(message)) return
        if (!message.sending) storage.upsert(message, null)
        if (index >= 0) {
            val old = messages[index]
            messages[index] = message
            tracking().forEach { it.listener.onMessageChanged(old, message) }
            return
        }
        val at = insert(message)
        val previous = messages.getOrNull(at - 1)
        tracking().forEach { it.listener.onMessageAdded(previous, message) }
    }

    internal fun removed(clientSideId: String) {
        val index = messages.indexOfFirst { it.clientSideId == clientSideId }
        if (index < 0) return
        val old = messages.removeAt(index)
        storage.remove(clientSideId)
        tracking().forEach { it.listener.onMessageRemoved(old) }
    }

    internal fun operator(operator: OperatorImpl?) {
        if (operator == i) return
        i = operator
        operatorListener?.onCurrentOperatorChanged(operator)
    }

    internal fun typing(isTyping: Boolean) {
        if (isTyping == typing) return
        typing = isTyping
        typingListener?.onOperatorTypingChanged(isTyping)
    }

    internal fun chatState(state: MessageStream.ChatState) {
        if (state == chatState) return
        val old = chatState
        chatState = state
        chatStateListener?.onChatStateChanged(old, state)
    }

    internal fun visitSessionState(state: MessageStream.VisitSessionState) {
        if (state == visitSessionState) return
        val old = visitSessionState
        visitSessionState = state
        visitStateListener?.onVisitSessionStateChanged(old, state)
    }

    private fun tracking() = trackers.filter { it.tracking }

    /** Inserts by time (a message of the same time goes after the others) and gives its index. */
    private fun insert(message: MessageImpl): Int {
        val at = messages.indexOfFirst { it.ts > message.ts }.let { if (it < 0) messages.size else it }
        messages.add(at, message)
        return at
    }

    private fun newClientSideId() = UUID.randomUUID().toString().replace("-", "")
}
