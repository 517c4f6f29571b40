// App functions: what the slider's click (SliderClickTracker) asks of the main screen's view model — the login for a guest, the game a banner opens, the marketing navigation.
package app.mainscreen

import app.games.MarketingActionsNavigation
import globalevents.GlobalEventsViewModel
import java.util.function.Supplier

/** The modal a guest's account action opens: the login sheet. */
fun MainViewModel.showModal() = openAuthModal()

/** Opens a banner's game (its id, provider and title) for real money, as a push's game opens. */
fun MainViewModel.openGame(entry: Triple<Long?, String?, String?>) {
    val (id, provider, title) = entry
    uiController.authHandler.openGame(id, title, provider)
}

/** The marketing actions' navigation, built anew on each get() over the app's route handler. */
val GlobalEventsViewModel.config: Supplier<MarketingActionsNavigation>
    get() = Supplier { pushHandler.marketingActionsNavigationManager.createActions() }
