/*
 * Argument-free route with base path two_factor, exposed as one shared static instance.
 */
package app.navigation;

public final class TwoFactorScreen extends Screen {
    public TwoFactorScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final TwoFactorScreen instance = new TwoFactorScreen("two_factor");
}
