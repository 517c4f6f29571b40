// Stand-in for the chat SDK (not served): a chat message as the app reads it, under the names the app calls.
package chat.rox.android.sdk;

import java.util.List;

public interface Message {

    /** The text (for a file, its name; for a keyboard, its prompt). */
    String a();

    Type b();

    /** The id the client gave the message; it stays the same from sending to delivery. */
    Id c();

    /** true once the operator has read it. */
    boolean d();

    /** The id the server gave the message; empty while it is being sent. */
    String e();

    /** The bot keyboard of a KEYBOARD message, else null. */
    Keyboard f();

    SendStatus g();

    /** When the message was sent, in milliseconds since the epoch. */
    long h();

    /** The file of a FILE_FROM_* message, else null. */
    Attachment i();

    interface Id {
    }

    enum Type {
        FILE_FROM_OPERATOR,
        FILE_FROM_VISITOR,
        INFO,
        KEYBOARD,
        KEYBOARD_RESPONSE,
        OPERATOR,
        VISITOR
    }

    enum SendStatus {
        SENDING,
        SENT
    }

    interface Attachment {
        FileInfo a();
    }

    interface FileInfo {
        /** Where the file can be downloaded. */
        String a();

        /** The preview of an image, else null. */
        ImageInfo b();

        String c();

        /** Size in bytes. */
        long d();
    }

    interface ImageInfo {
        /** The preview's URL. */
        String a();
    }

    interface Keyboard {
        State a();

        /** The buttons, row by row. */
        List<List<KeyboardButton>> b();

        /** The visitor's answer, null while none was given. */
        KeyboardResponse c();

        enum State {
            PENDING,
            CANCELLED,
            COMPLETED
        }
    }

    interface KeyboardButton {
        String getId();

        String getText();
    }

    interface KeyboardResponse {
        /** The id of the button that was pressed. */
        String a();
    }
}
