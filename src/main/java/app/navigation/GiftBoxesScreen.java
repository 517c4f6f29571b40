/*
 * Argument-free route with base path gift_boxes, exposed as one shared static instance.
 */
package app.navigation;

public final class GiftBoxesScreen extends Screen {
    public GiftBoxesScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final GiftBoxesScreen instance = new GiftBoxesScreen("gift_boxes");
}
