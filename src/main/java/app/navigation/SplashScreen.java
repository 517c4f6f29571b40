/*
 * Argument-free route with base path splash, exposed as one shared static instance.
 */
package app.navigation;

public final class SplashScreen extends Screen {
    public SplashScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final SplashScreen instance = new SplashScreen("splash");
}
