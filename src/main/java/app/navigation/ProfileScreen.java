/*
 * Argument-free route with base path profile, exposed as one shared static instance.
 */
package app.navigation;

/**
 * Личный кабинет
 */
public final class ProfileScreen extends Screen {
    public ProfileScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final ProfileScreen instance = new ProfileScreen("profile");
}
