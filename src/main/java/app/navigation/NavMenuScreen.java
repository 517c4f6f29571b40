/*
 * Argument-free route with base path nav_menu, exposed as one shared static instance.
 */
package app.navigation;

public final class NavMenuScreen extends Screen {
    public NavMenuScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final NavMenuScreen instance = new NavMenuScreen("nav_menu");
}
