/*
 * Argument-free route with base path info_pages, exposed as one shared static instance.
 */
package app.navigation;

public final class InfoPagesScreen extends Screen {
    public InfoPagesScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final InfoPagesScreen instance = new InfoPagesScreen("info_pages");
}
