/*
 * Argument-free route with base path promo, exposed as one shared static instance.
 */
package app.navigation;

public final class PromoScreen extends Screen {
    public PromoScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final PromoScreen instance = new PromoScreen("promo");
}
