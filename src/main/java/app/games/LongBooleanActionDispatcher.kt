/*
 * Builds a details path from the id and flag and hands it to the manager's navigation controller,
 * which is read at call time. If no controller is set, nothing happens.
 */
package app.games

import app.navigation.PromoDetailsScreen
import app.navigation.TournamentDetailsScreen

/**
 * Навигационное действие с идентификатором и флагом:
 * kind 0 открывает турнир, остальные значения — промо
 */
class LongBooleanActionDispatcher(private val kind: Int, private val manager: MarketingActionsNavigationManager): Function3<Long, Boolean, String?, Unit> {

    override fun invoke(id: Long, isButton: Boolean, test: String?) {
        val navigationController = manager.navigationController

        // Kind 0 gives tournament details; any other kind, e.g. 1, gives promo details.
        if(kind == 0) {
            navigationController?.invoke(TournamentDetailsScreen.instance.toPath(id, isButton))
        } else {
            navigationController?.invoke(PromoDetailsScreen.instance.toPath(id, isButton))
        }
    }

}
