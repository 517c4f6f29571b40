/*
 * Argument-free route with base path profile_contacts, exposed as one shared static instance.
 */
package app.navigation;

public final class ProfileContactsScreen extends Screen {
    public ProfileContactsScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final ProfileContactsScreen instance = new ProfileContactsScreen("profile_contacts");
}
