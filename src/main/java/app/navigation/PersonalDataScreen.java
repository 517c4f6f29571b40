/*
 * Argument-free route with base path personal_data, exposed as one shared static instance.
 */
package app.navigation;

public final class PersonalDataScreen extends Screen {
    public PersonalDataScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final PersonalDataScreen instance = new PersonalDataScreen("personal_data");
}
