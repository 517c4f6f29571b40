/*
 * Route new_password with a single argument named hash, shared through the static instance.
 */
package app.navigation;

public final class NewPasswordScreen extends NavRoute {
    public NewPasswordScreen(String baseRoute, String[] argNames) {
        super(baseRoute, argNames);
    }

    public static final NewPasswordScreen instance = new NewPasswordScreen("new_password", new String[]{"hash"});
}
