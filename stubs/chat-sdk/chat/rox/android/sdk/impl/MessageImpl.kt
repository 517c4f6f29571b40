// Stand-in for the chat SDK (not served): a chat message as the chat server sends it (Gson) or as the SDK makes it while sending.
package chat.rox.android.sdk.impl

import chat.rox.android.sdk.Message

class MessageImpl(
    /** The id the client gave it (for messages from the other side, the server makes one). */
    val clientSideId: String = "",
    /** The server's id, empty while the message is being sent. */
    val id: String = "",
    val kind: Message.Type = Message.Type.INFO,
    val text: String = "",
    /** Milliseconds since the epoch. */
    val ts: Long = 0,
    val read: Boolean = false,
    val senderName: String? = null,
    val file: FileInfoImpl? = null,
    val keyboard: KeyboardImpl? = null,
    /** Set by the SDK on a message it is still sending; the server never sends it. */
    val sending: Boolean = false,
) : Message {
    data class Id(val value: String) : Message.Id

    class AttachmentImpl(private val info: FileInfoImpl) : Message.Attachment {
        override fun a(): Message.FileInfo = info
    }

    class FileInfoImpl(
        val url: String = "",
        val name: String = "",
        val size: Long = 0,
        val contentType: String? = null,
        val image: ImageInfoImpl? = null,
    ) : Message.FileInfo {
        override fun a() = url
        override fun b(): Message.ImageInfo? = image
        override fun c() = name
        override fun d() = size
    }

    class ImageInfoImpl(val thumbUrl: String = "") : Message.ImageInfo {
        override fun a() = thumbUrl
    }

    class KeyboardImpl(
        val state: Message.Keyboard.State = Message.Keyboard.State.PENDING,
        val buttons: List<List<KeyboardButtonImpl>> = emptyList(),
        val response: KeyboardResponseImpl? = null,
    ) : Message.Keyboard {
        override fun a() = state
        override fun b(): List<List<Message.KeyboardButton>> = buttons
        override fun c(): Message.KeyboardResponse? = response
    }

    class KeyboardButtonImpl(private val id: String = "", private val text: String = "") : Message.KeyboardButton {
        override fun getId() = id
        override fun getText() = text
    }

    class KeyboardResponseImpl(val buttonId: String = "") : Message.KeyboardResponse {
        override fun a() = buttonId
    }

    override fun a() = text
    override fun b() = kind
    override fun c(): Message.Id = Id(clientSideId)
    override fun d() = read
    override fun e() = id
    override fun f(): Message.Keyboard? = keyboard
    override fun g() = if (sending) Message.SendStatus.SENDING else Message.SendStatus.SENT
    override fun h() = ts
    override fun i(): Message.Attachment? = file?.let { AttachmentImpl(it) }

    /** Same content (the server resends a message when it changes, e.g. once read). */
    fun sameAs(other: MessageImpl) = InternalUtils.gson.gson.toJson(this) == InternalUtils.gson.gson.toJson(other)
}
