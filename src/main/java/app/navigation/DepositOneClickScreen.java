/*
 * Argument-free route with base path deposit_one_click, exposed as one shared static instance.
 */
package app.navigation;

public final class DepositOneClickScreen extends Screen {
    public DepositOneClickScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final DepositOneClickScreen instance = new DepositOneClickScreen("deposit_one_click");
}
