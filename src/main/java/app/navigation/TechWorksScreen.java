/*
 * Argument-free route with base path tech_works, exposed as one shared static instance.
 */
package app.navigation;

public final class TechWorksScreen extends Screen {
    public TechWorksScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final TechWorksScreen instance = new TechWorksScreen("tech_works");
}
