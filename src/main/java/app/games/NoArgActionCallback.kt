/*
 * Maps an integer kind to a fixed route and sends it to the manager's navigation controller, which
 * is read on every call. When no controller is set, nothing happens. The kind numbers come from
 * MarketingActionsNavigationManager.createActions, so changing a branch here changes which
 * marketing action opens which screen.
 */
package app.games

import app.navigation.BalanceScreen
import app.navigation.BonusesRoute
import app.navigation.CashBoxScreen
import app.navigation.CasinoRoute
import app.navigation.GiftBoxesScreen
import app.navigation.HistoryOperationScreen
import app.navigation.LiveDealersScreen
import app.navigation.PersonalDataScreen
import app.navigation.PincoinsScreen
import app.navigation.ProfileScreen
import app.navigation.RegistrationScreen
import app.navigation.SecurityScreen
import app.navigation.TvGamesScreen

/**
 * Навигационное действие без аргументов; экран выбирается по kind
 */
class NoArgActionCallback(private val kind: Int, private val manager: MarketingActionsNavigationManager): Function0<Unit> {

    /**
     * Function0 entry point; the routing itself lives in invoke0.
     */
    override fun invoke() {
        invoke0()
    }

    fun invoke0() {
        val navigationController = manager.navigationController

        // Kinds 0 and 1 both give the casino route without parameters. Any kind not listed, such
        // as 13 passed for the cash box, falls to the default cash box path.
        when (kind) {
            0 -> navigationController?.invoke(CasinoRoute.routeWithoutParameters(CasinoRoute.CASINO))

            1 -> navigationController?.invoke(CasinoRoute.routeWithoutParameters(CasinoRoute.CASINO))

            2 -> navigationController?.invoke(LiveDealersScreen.instance.route)

            3 -> navigationController?.invoke(TvGamesScreen.instance.route)

            4 -> navigationController?.invoke(PincoinsScreen.instance.route)

            5 -> navigationController?.invoke(GiftBoxesScreen.instance.route)

            6 -> navigationController?.invoke(PersonalDataScreen.instance.route)

            7 -> navigationController?.invoke(RegistrationScreen.instance.route)

            8 -> navigationController?.invoke(ProfileScreen.instance.route)

            9 -> navigationController?.invoke(BalanceScreen.instance.route)

            // The bonuses route takes two arguments, and here both are the literal "empty", unlike
            // kind 0 in StringActionCallback, which passes real text.
            10 -> navigationController?.invoke(BonusesRoute.BONUSES.withArguments("empty", "empty"))

            11 -> navigationController?.invoke(HistoryOperationScreen.instance.route)

            12 -> navigationController?.invoke(SecurityScreen.instance.route)

            else -> navigationController?.invoke(CashBoxScreen.defaultPath(CashBoxScreen.instance))
        }
    }

}
