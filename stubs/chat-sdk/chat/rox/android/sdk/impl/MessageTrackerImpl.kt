// Stand-in for the chat SDK (not served): hands the app the messages known so far, then tells its listener of every change.
package chat.rox.android.sdk.impl

import U.a_2
import chat.rox.android.sdk.MessageListener
import chat.rox.android.sdk.MessageTracker

class MessageTrackerImpl(private val stream: MessageStreamImpl, val listener: MessageListener) : MessageTracker {
    /** Set once the app has had the messages through track; changes before that reach it through track. */
    var tracking = false
        private set

    override fun track(listener: a_2) {
        stream.whenLoaded {
            tracking = true
            listener.onMessages(stream.messages.toList())
        }
    }
}
