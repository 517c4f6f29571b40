/*
 * Receives message list updates: additions together with a message passed as before, changes given
 * two messages, and removals.
 */
package chat.rox.android.sdk;

public interface MessageListener {
    void onMessageAdded(Message before, Message message);

    void onMessageChanged(Message message, Message message2);

    void onMessageRemoved(Message message);
}
