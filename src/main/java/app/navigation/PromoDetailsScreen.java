/*
 * Route promo_details taking id and fromBanner; toPath boxes a long id and a boolean flag into
 * named pairs and hands them, with the base route, to E4.v_2.k1, returning its string.
 */
package app.navigation;

import kotlin.Pair;

/**
 * Экран с подробной информацией об акции
 */
public final class PromoDetailsScreen extends NavRoute {
    public PromoDetailsScreen(String baseRoute, String[] argsNames) {
        super(baseRoute, argsNames);
    }

    public static final PromoDetailsScreen instance = new PromoDetailsScreen("promo_details", new String[]{"id", "fromBanner"});

    public final String toPath(long id, boolean fromBanner) {
        String baseRoutePathString = this.baseRoute;
        Pair<String, Long> param1 = new Pair("id", id);
        Pair<String, Boolean> param2 = new Pair("fromBanner", fromBanner);
        // Pairs follow the order of the names declared for instance: id, then fromBanner.
        Pair<String, ? extends Object>[] parameters = new Pair[2];
        parameters[0] = param1;
        parameters[1] = param2;
        return E4.v_2.k1(baseRoutePathString, parameters);
    }
}
