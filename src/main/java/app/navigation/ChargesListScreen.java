/*
 * Argument-free route with base path charges_list, exposed as one shared static instance.
 */
package app.navigation;

public final class ChargesListScreen extends Screen {
    public ChargesListScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final ChargesListScreen instance = new ChargesListScreen("charges_list");
}
