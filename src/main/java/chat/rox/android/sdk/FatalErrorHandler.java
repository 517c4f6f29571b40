/*
 * Callback contract for fatal errors: onFatalError receives a RoxErrorImpl, and FatalErrorType
 * enumerates seven fatal error values, UNKNOWN among them.
 */
package chat.rox.android.sdk;

import chat.rox.android.sdk.impl.RoxErrorImpl;

public interface FatalErrorHandler {

    public enum FatalErrorType {
        UNKNOWN,
        ACCOUNT_BLOCKED,
        VISITOR_BANNED,
        WRONG_PROVIDED_VISITOR_HASH,
        PROVIDED_VISITOR_EXPIRED,
        INCORRECT_SERVER_ANSWER,
        GENERAL_SECURITY_ERROR
    }

    void onFatalError(RoxErrorImpl exception);
}
