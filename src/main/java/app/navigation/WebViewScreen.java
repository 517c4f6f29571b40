/*
 * Route web_view with a single argument named initData, shared through the static instance.
 */
package app.navigation;

public final class WebViewScreen extends NavRoute {
    public WebViewScreen(String baseRoute, String[] argsNames) {
        super(baseRoute, argsNames);
    }

    public static final WebViewScreen instance = new WebViewScreen("web_view", new String[]{"initData"});
}
