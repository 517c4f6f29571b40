// Stand-in for the chat SDK (not served): where the messages of a visitor are kept between sessions.
package chat.rox.android.sdk.impl

interface HistoryStorage {
    /** Told (on the main thread) of each message the storage has written. */
    interface UpdateHistoryCallback {
        fun d(message: MessageImpl?)
    }

    /** Hands (on the main thread) every stored message, oldest first. */
    fun load(callback: (List<MessageImpl>) -> Unit)

    fun upsert(message: MessageImpl, callback: UpdateHistoryCallback?)

    fun remove(clientSideId: String)
}
