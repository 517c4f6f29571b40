/*
 * Route image_screen with a single argument named imageData, shared through the static instance.
 */
package app.navigation;

public final class ImageScreen extends NavRoute {
    public ImageScreen(String baseRoute, String[] argsNames) {
        super(baseRoute, argsNames);
    }

    public static final ImageScreen instance = new ImageScreen("image_screen", new String[]{"imageData"});
}
