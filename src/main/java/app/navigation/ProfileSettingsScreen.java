/*
 * Argument-free route with base path profile_settings, exposed as one shared static instance.
 */
package app.navigation;

public final class ProfileSettingsScreen extends Screen {
    public ProfileSettingsScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final ProfileSettingsScreen instance = new ProfileSettingsScreen("profile_settings");
}
