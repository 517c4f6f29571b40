/*
 * Sends a route picked by kind to the manager's navigation controller; only kind 0 uses the string
 * argument.
 */
package app.games

import app.navigation.BonusesRoute
import app.navigation.PromoScreen
import app.navigation.TournamentsScreen

/**
 * Навигационное действие со строковым аргументом; экран выбирается по kind
 */
class StringActionCallback(private val kind: Int, private val manager: MarketingActionsNavigationManager): Function1<String?, Unit> {

    override fun invoke(param: String?) {
        val navigationController = manager.navigationController

        when (kind) {
            // Kind 0 puts the argument after the fromPushNotification marker in the bonuses route;
            // kind 1 opens promo, and any other kind opens tournaments.
            0 -> navigationController?.invoke(BonusesRoute.BONUSES.withArguments("fromPushNotification", param))

            1 -> navigationController?.invoke(PromoScreen.instance.route)

            else -> navigationController?.invoke(TournamentsScreen.instance.route)
        }
    }

}
