/*
 * Argument-free route with base path verification, exposed as one shared static instance.
 */
package app.navigation;

public final class VerificationScreen extends Screen {
    public VerificationScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final VerificationScreen instance = new VerificationScreen("verification");
}
