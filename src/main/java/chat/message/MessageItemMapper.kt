/*
 * Turns an SDK Message into a MessageListItem. The item's kind code is picked from the message
 * type and its date is built from message.h().
 */
package chat.message

import chat.rox.android.sdk.Message
import org.joda.time.DateTime

internal object MessageItemMapper {
    // item kinds: 0 visitor, 1 operator, 2 file from visitor, 3 file from operator,
    // 4 keyboard, 5 keyboard response, 7 anything else
    fun toMessageItem(message: Message): ChatMessageItem {
        val date = DateTime(message.h())
        // Kind 6 is never produced here, and any type not listed falls to 7.
        return when (message.b()) {
            Message.Type.VISITOR -> MessageListItem(0, date, message)
            Message.Type.OPERATOR -> MessageListItem(1, date, message)
            // Operator files get 3 and visitor files get 2, so the codes do not follow the order
            // of the branches.
            Message.Type.FILE_FROM_OPERATOR -> MessageListItem(
                3, date, message
            )
            Message.Type.FILE_FROM_VISITOR -> MessageListItem(
                2, date, message
            )
            Message.Type.KEYBOARD -> MessageListItem(4, date, message)
            Message.Type.KEYBOARD_RESPONSE -> MessageListItem(
                5, date, message
            )
            else -> MessageListItem(7, date, message)
        }
    }
}
