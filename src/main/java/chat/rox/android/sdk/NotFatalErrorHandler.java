/*
 * Callback for non-fatal errors; onNotFatalError takes no argument, so NotFatalErrorType values
 * are not passed through it.
 */
package chat.rox.android.sdk;

public interface NotFatalErrorHandler {

    public enum NotFatalErrorType {
        NO_NETWORK_CONNECTION,
        SOCKET_TIMEOUT_EXPIRED
    }

    void onNotFatalError();
}
