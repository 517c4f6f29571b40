// Stand-in for the chat SDK (not served): the shrunk build's name for the callback MessageTracker.track hands the
// stored messages to; a Java sub-interface of GetMessagesCallback adding nothing.
package U;

import chat.rox.android.sdk.MessageTracker;

public interface a_2 extends MessageTracker.GetMessagesCallback {
}
