/*
 * Argument-free route with base path tv_games, exposed as one shared static instance.
 */
package app.navigation;

public final class TvGamesScreen extends Screen {
    public TvGamesScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final TvGamesScreen instance = new TvGamesScreen("tv_games");
}
