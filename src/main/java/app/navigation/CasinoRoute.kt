/*
 * Holds the single casino route and builds it with a fixed casinoNavigationParameter value through
 * buildRoute.
 */
package app.navigation

import destinations.buildRoute

internal class CasinoRoute(route: String, deepLinks: Array<String>) : NavRoute(route, deepLinks) {
    companion object {
        public final val CASINO: CasinoRoute

        init {
            CASINO = CasinoRoute("casino", arrayOf("casinoNavigationParameter"));
        }

        fun routeWithoutParameters(casinoRoute: CasinoRoute): String {
            // The key is the same name listed in the deepLinks array of CASINO.
            return buildRoute(casinoRoute.route, arrayOf(Pair("casinoNavigationParameter", "NAVIGATION_WITHOUT_PARAMETERS")));
        }
    }
}
