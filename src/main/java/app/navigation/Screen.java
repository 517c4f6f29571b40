/*
 * Base for routes without arguments: it passes an empty argument-name array to NavRoute.
 */
package app.navigation;

public abstract class Screen extends NavRoute {
    public Screen(String baseRoute) {
        super(baseRoute, new String[0]);
    }
}
