/*
 * Argument-free route with base path gift_box_content, exposed as one shared static instance.
 */
package app.navigation;

public final class GiftBoxContentScreen extends Screen {
    public GiftBoxContentScreen(String baseRoute) {
        super(baseRoute);
    }

    public static final GiftBoxContentScreen instance = new GiftBoxContentScreen("gift_box_content");
}
