/*
 * Argument-free route with base path live_dealers, exposed as one shared static instance.
 */
package app.navigation;

public final class LiveDealersScreen extends Screen {
    public LiveDealersScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final LiveDealersScreen instance = new LiveDealersScreen("live_dealers");
}
