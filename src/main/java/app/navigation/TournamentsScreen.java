/*
 * Argument-free route with base path tournaments, exposed as one shared static instance.
 */
package app.navigation;

public final class TournamentsScreen extends Screen {
    public TournamentsScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final TournamentsScreen instance = new TournamentsScreen("tournaments");
}
