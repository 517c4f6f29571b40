/*
 * Argument-free route with base path change_password, exposed as one shared static instance.
 */
package app.navigation;

public final class ChangePasswordScreen extends Screen {
    public ChangePasswordScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final ChangePasswordScreen instance = new ChangePasswordScreen("change_password");
}
