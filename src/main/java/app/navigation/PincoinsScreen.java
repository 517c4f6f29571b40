/*
 * Argument-free route with base path pincoins, exposed as one shared static instance.
 */
package app.navigation;

public final class PincoinsScreen extends Screen {
    public PincoinsScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final PincoinsScreen instance = new PincoinsScreen("pincoins");
}
