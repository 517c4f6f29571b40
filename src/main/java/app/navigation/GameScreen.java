/*
 * Route game with a single argument named initData, shared through the static instance.
 */
package app.navigation;

public final class GameScreen extends NavRoute {
    public GameScreen(String baseRoute, String[] argsNames) {
        super(baseRoute, argsNames);
    }

    public static final GameScreen instance = new GameScreen("game", new String[]{"initData"});
}
