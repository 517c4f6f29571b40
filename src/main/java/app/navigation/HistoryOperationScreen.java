/*
 * Argument-free route with base path history_operation, exposed as one shared static instance.
 */
package app.navigation;

public final class HistoryOperationScreen extends Screen {
    public HistoryOperationScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final HistoryOperationScreen instance = new HistoryOperationScreen("history_operation");
}
