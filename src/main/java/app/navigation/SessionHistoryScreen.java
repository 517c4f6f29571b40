/*
 * Argument-free route with base path session_history, exposed as one shared static instance.
 */
package app.navigation;

public final class SessionHistoryScreen extends Screen {
    public SessionHistoryScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final SessionHistoryScreen instance = new SessionHistoryScreen("session_history");
}
