/*
 * Defines the bonuses navigation route and builds its route string from two named arguments
 * through buildRoute.
 */
package app.navigation

import destinations.buildRoute

internal class BonusesRoute(route: String, deepLinks: Array<String>) : NavRoute(route, deepLinks) {
    fun withArguments(initialDestination: String, promoCodeFromPushNotification: String?): String {
        // The initialDestination value is passed under the fromPushNotification key, and the promo
        // code may be null.
        return buildRoute(route, arrayOf(Pair("fromPushNotification", initialDestination), Pair("promoCodeFromPushNotification", promoCodeFromPushNotification)));
    }

    companion object {
        public final val BONUSES: BonusesRoute
        init {
            BONUSES = BonusesRoute("bonuses", arrayOf("fromPushNotification", "promoCodeFromPushNotification"));
        }
    }
}
