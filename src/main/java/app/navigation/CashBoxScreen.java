/*
 * Route cash_box with arguments amount and tabType; toPath hands the base route and both named
 * values to E4.v_2.k1 and returns its string, and defaultPath calls toPath with 500 and 0.
 */
package app.navigation;

import kotlin.Pair;

public final class CashBoxScreen extends NavRoute {
    /**
     * @param baseRoute base path of the route
     * @param argNames names of the arguments
     */
    public CashBoxScreen(String baseRoute, String[] argNames) {
        super(baseRoute, argNames);
    }

    public static final CashBoxScreen instance = new CashBoxScreen("cash_box", new String[]{"amount", "tabType"});

    public final String toPath(int amount, int tabType) {
        String baseRoutePath = this.baseRoute;
        Pair<String, Integer> nameValuePair = new Pair("amount", amount);
        Pair<String, Integer> nameValuePair2 = new Pair("tabType", tabType);
        // Pairs go in the same order as the names given to instance: amount first, then tabType.
        Pair<String, ? extends Object>[] nameValuePairs = new Pair[2];
        nameValuePairs[0] = nameValuePair;
        nameValuePairs[1] = nameValuePair2;
        return E4.v_2.k1(baseRoutePath, nameValuePairs);
    }

    /**
     * Example: defaultPath(instance) equals instance.toPath(500, 0).
     */
    public static String defaultPath(CashBoxScreen screen) {
        return screen.toPath(500, 0);
    }
}
