/*
 * Registers an a_2 listener through track; GetMessagesCallback delivers results as an untyped
 * List.
 */
package chat.rox.android.sdk;

import U.a_2;

import java.util.List;

public interface MessageTracker {

    public interface GetMessagesCallback {
        void onMessages(List list);
    }

    public interface MessagesSyncedListener {
    }

    void track(a_2 listener);
}
