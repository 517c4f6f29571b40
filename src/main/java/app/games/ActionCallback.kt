/*
 * Adapts MarketingActionsNavigation to a no-argument function: index 0 through 4 picks a matching
 * open action, any other value the cash box; null callbacks are skipped.
 */
package app.games

class ActionCallback(
    private val navigation: MarketingActionsNavigation,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> navigation.openProfileAction?.invoke()
            1 -> navigation.openBalanceAction?.invoke()
            2 -> navigation.openBonusesAction?.invoke()
            3 -> navigation.openHistoryAction?.invoke()
            4 -> navigation.openSecurityAction?.invoke()
            else -> navigation.openCashBoxAction?.invoke()
        }
    }
}
