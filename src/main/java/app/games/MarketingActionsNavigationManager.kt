/*
 * Builds MarketingActionsNavigation, whose wired callbacks all route through the single mutable
 * navigation controller held here. Each callback is a small class with an integer kind that picks
 * the destination. Because the callbacks read the controller on every call, setting or replacing
 * it changes where all of them go.
 */
package app.games

/**
 * Утилита для создания навигационных действий из существующей системы навигации
 */
class MarketingActionsNavigationManager() : w1.b_2 {

    /**
     * Stays null until it is set. The callbacks then skip navigation silently, while e requires it
     * to be set.
     */
    var navigationController: ((Any) -> Unit)? = null

    /**
     * Secondary constructor that wires the controller right away.
     */
    constructor(produceNewData: (Any) -> Unit) : this() {
        navigationController = produceNewData
    }
    
    /**
     * Создает навигационные действия для маркетинговых сообщений,
     * которые передают маршруты в navigationController
     */
    fun createActions(): MarketingActionsNavigation {
        // Kind numbers must match the when branches in each callback class, e.g. kind 8 in
        // NoArgActionCallback opens the profile and kind 0 in StringActionCallback opens bonuses
        // with the given text.
        return MarketingActionsNavigation(
                openProfileAction = NoArgActionCallback(8, this),
                openBalanceAction = NoArgActionCallback(9, this),
                openBonusesAction = NoArgActionCallback(10, this),
                openHistoryAction = NoArgActionCallback(11, this),
                openSecurityAction = NoArgActionCallback(12, this),
                openCashBoxAction = NoArgActionCallback(13, this),
                openPromoAction = StringActionCallback(1, this),
                openPromoIdAction = LongBooleanActionDispatcher(1, this),
                openTournamentsAction = StringActionCallback(2, this),
                openTournamentIdAction = LongBooleanActionDispatcher(0, this),
                openMainAction = NoArgActionCallback(0, this),
                openCasinoAction = NoArgActionCallback(1, this),
                openLiveCasinoAction = NoArgActionCallback(2, this),
                openTvGamesAction = NoArgActionCallback(3, this),
                openPinCoinsAction = NoArgActionCallback(4, this),
                openProfileGiftBoxesAction = NoArgActionCallback(5, this),
                openPersonalInfoAction = NoArgActionCallback(6, this),
                openRegistrationAction = NoArgActionCallback(7, this),

            openTopSportAction = null,
            

            activatePromoCodeAction = StringActionCallback(0, this),

        )
    }
    
    /**
     * Passes the request straight to the controller and returns its result; a null controller
     * throws NullPointerException.
     */
    override fun e(request: w1.a_2): Any? {
        return navigationController!!.invoke(request)
    }
}
