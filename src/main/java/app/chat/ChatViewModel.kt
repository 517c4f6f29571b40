/*
 * Owns a chat session and mirrors its operator, messages, fatal error text and typing flag into
 * separate state flows. Creation launches two coroutines in viewModelScope: ViewStateCollector
 * combines those flows, and SessionInitializer builds the session and attaches this view model and
 * several listeners to its message stream. As a MessageListener, it edits the ResultList held in
 * messages in place, finding entries by comparing the c() values of their messages.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.collections.ResultList
import app.game.BaseViewModel
import app.listeners.OnFetchCompleteListener
import chat.message.MessageItem
import chat.message.MessageItemMapper
import chat.rox.android.sdk.FatalErrorHandler
import chat.rox.android.sdk.Message
import chat.rox.android.sdk.MessageListener
import chat.rox.android.sdk.Operator
import chat.rox.android.sdk.RoxSession
import chat.rox.android.sdk.impl.RoxErrorImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ChatViewModel : BaseViewModel(), FatalErrorHandler, MessageListener {
    /**
     * Null until initSession builds it; SessionInitializer then assigns the same returned value
     * again.
     */
    var session: RoxSession? = null
    val operator = MutableStateFlow<Operator?>(null)
    val messages = MutableStateFlow(ResultList<MessageItem>())
    val errorMessage = MutableStateFlow("")
    val isOperatorTyping = MutableStateFlow(false)

    val viewState = MutableStateFlow(ChatViewState(null, ResultList(), "", false))

    init {
        viewModelScope.launch { ViewStateCollector(this@ChatViewModel).collect() }
        viewModelScope.launch { SessionInitializer(this@ChatViewModel).run() }
    }

    suspend fun initSession(): RoxSession? {
        val sessionBuilder = authRepository.sessionProvider.sessionBuilder()
        // The handler is set on the builder before build(), so the built session reports fatal
        // errors to onFatalError.
        sessionBuilder.fatalErrorHandler = this
        session = sessionBuilder.build()

        val messageTracker = session?.getMessageStream()?.e(this)
        // Every stream call here is null-safe: if build() gives null, nothing is registered and
        // operator is set to null.
        operator.value = session?.getMessageStream()?.i

        session?.getMessageStream()?.b(OperatorChangeListener(this))
        messageTracker?.track(OnFetchCompleteListener(this, 24))
        session?.getMessageStream()?.d(VisitStateLogger())
        session?.getMessageStream()?.a(ChatStateLogger())
        session?.getMessageStream()?.c(OperatorTypingForwarder(this))

        return session
    }

    /** The session goes with the view model: its connection closes and its listeners hear no more. */
    override fun onCleared() {
        session?.close()
    }

    override fun onFatalError(error: RoxErrorImpl) {
        errorMessage.value = error.getErrorString()
    }

    override fun onMessageAdded(previous: Message?, message: Message) {
        val messageItem = MessageItemMapper.toMessageItem(message)

        val currentList = messages.value
        // a missing anchor id is replaced by a value no message id equals
        val index = currentList.indexOfFirst { it.message?.c() == (previous?.c() ?: -9999) }

        // Example: if previous matches the entry at index 2, the new item lands at index 3; a null
        // or unmatched previous appends it at the end.
        if (previous != null && index != -1) {
            currentList.add(index + 1, messageItem)
        } else {
            currentList.add(messageItem)
        }
    }

    override fun onMessageChanged(from: Message, to: Message) {

        val currentList = messages.value
        val index = currentList.indexOfFirst { it.message?.c() == from.c() }

        if (index != -1) {
            val oldMessage = currentList[index]
            // The replacement keeps the old kind and date but takes its message and d() from to;
            // an unmatched from changes nothing.
            currentList[index] = MessageItem(oldMessage.kind, oldMessage.date, to, to.d())
        }

    }

    override fun onMessageRemoved(message: Message) {
        val currentList = messages.value

        val index = currentList.indexOfFirst { it.message?.c() == message.c() }

        if (index != -1) {
            // Unmatched messages are ignored, and only the first matching entry is removed.
            currentList.removeAt(index)
        }
    }

}
