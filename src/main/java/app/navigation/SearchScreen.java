/*
 * Route search with a single argument named sectionName, shared through the static instance.
 */
package app.navigation;

public final class SearchScreen extends NavRoute {
    public SearchScreen(String baseRoute, String[] argNames) {
        super(baseRoute, argNames);
    }

    public static final SearchScreen instance = new SearchScreen("search", new String[]{"sectionName"});
}
