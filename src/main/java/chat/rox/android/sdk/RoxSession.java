/*
 * Session lifecycle contract: pause, resume and close, plus access to the message stream.
 * SessionCallback and TokenCallback report through argument-less onSuccess and onError, so their
 * error enums are not passed to them.
 */
package chat.rox.android.sdk;

import chat.rox.android.sdk.impl.MessageStreamImpl;

public interface RoxSession {

    public interface SessionCallback {

        public enum SessionError {
            REQUEST_ERROR,
            INVALID_PARAMETER_VALUE,
            UNKNOWN
        }

        void onError();

        void onSuccess();
    }

    public interface TokenCallback {

        public enum TokenError {
            SOCKET_TIMEOUT_EXPIRED,
            UNKNOWN
        }

        void onError();

        void onSuccess();
    }

    void close();

    MessageStreamImpl getMessageStream();

    void pause();

    void resume();
}
