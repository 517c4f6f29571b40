/*
 * Argument-free route with base path recovery, exposed as one shared static instance.
 */
package app.navigation;

public final class RecoveryScreen extends Screen {
    public RecoveryScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final RecoveryScreen instance = new RecoveryScreen("recovery");
}
