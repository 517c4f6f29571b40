/*
 * Argument-free route with base path profile_info, exposed as one shared static instance.
 */
package app.navigation;

public final class ProfileInfoScreen extends Screen {
    public ProfileInfoScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final ProfileInfoScreen instance = new ProfileInfoScreen("profile_info");
}
