/*
 * Holds one chat list entry made of a kind code, a DateTime, an optional SDK Message and a sent
 * flag, with display fields worked out once at construction from that message. When message is
 * null, each derived field falls back to an empty string, 0, false or null. equals and hashCode
 * use the same five fields, so equal items always hash alike.
 */
package chat.message

import chat.rox.android.sdk.Message
import org.joda.time.DateTime
import java.util.UUID

open class ChatMessageItem constructor(val kind: Int, val date: DateTime, val message: Message? = null, val isSent: Boolean? = false) {
    /**
     * A new random id is made for each instance and is part of equals, so two separately built
     * items with identical fields still compare unequal.
     */
    val id = UUID.randomUUID().toString()
    val text = message?.a() ?: ""
    val fileName = message?.i()?.a()?.c() ?: ""
    val previewUrl = message?.i()?.a()?.b()?.a() ?: ""
    /**
     * The value is divided by 1048576.0, so 2097152 gives "2.00 mb" and a null chain gives "0.00
     * mb". String.format uses the default locale, which may print a comma as the decimal
     * separator.
     */
    val fileSizeString = String.format("%.2f", (message?.i()?.a()?.d() ?: 0L) / 1048576.0) + " mb"
    val fileInfo = message?.i()?.a()
    val hasAttachment = message?.d() ?: false
    val isSending = message?.g() == Message.SendStatus.SENDING

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatMessageItem

        if (kind != other.kind) return false
        if (date != other.date) return false
        if (message != other.message) return false
        if (isSent != other.isSent) return false
        if (id != other.id) return false

        return true
    }

    final override fun hashCode(): Int {
        var result = kind
        result = 31 * result + date.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (isSent?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        return result
    }
}
