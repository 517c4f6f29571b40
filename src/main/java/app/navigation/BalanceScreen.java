/*
 * Argument-free route with base path balance, exposed as one shared static instance.
 */
package app.navigation;

public final class BalanceScreen extends Screen {
    public BalanceScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final BalanceScreen instance = new BalanceScreen("balance");
}
