/*
 * Argument-free route with base path registration, exposed as one shared static instance.
 */
package app.navigation;

public final class RegistrationScreen extends Screen {
    public RegistrationScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final RegistrationScreen instance = new RegistrationScreen("registration");
}
