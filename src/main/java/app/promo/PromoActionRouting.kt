// App function: MarketingActionRouter.runOrOpen in the form a promotion's action button calls it: the button's action goes through dispatchEntity with the app's marketing navigation.
package app.promo

import app.games.MarketingActionRouter
import app.games.NavigationItem

import globalevents.GlobalEventsViewModel
import org.koin.core.context.GlobalContext

/** [openAuthModal] runs for account actions without a player; [locale] is the language the caller shows. */
fun MarketingActionRouter.runOrOpen(
    entity: NavigationItem,
    authorized: Boolean,
    openUrl: (String) -> Unit,
    openAuthModal: () -> Unit,
    locale: String
) {
    val events = GlobalContext.get().get<GlobalEventsViewModel>()
    dispatchEntity(entity, authorized, openUrl, openAuthModal, null, events.pushHandler.marketingActionsNavigationManager.createActions())
}
