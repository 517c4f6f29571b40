/*
 * A suspend block for a coroutine scope: when showAuthModal is set it first sends a NavigateBack
 * event for the casino route and waits 100 ms, then calls updating.h with true and, 100 ms later,
 * with false.
 */
package globalevents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.navigation.CasinoRoute
import app.navigation.NavigateBack
import l6.h

class LoginCoroutine(
    private val showAuthModal: Boolean,
    private val presenter: GlobalEventsViewModel
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
        if (showAuthModal) {
            presenter.navigator.events.m(NavigateBack(route = CasinoRoute.routeWithoutParameters(CasinoRoute.CASINO), paramsAsResult = emptyMap(), false))
            // Only the modal path waits here, so the block takes about 200 ms with showAuthModal
            // set and about 100 ms without.
            delay(100L)
        }

        presenter.updating.h(true)
        delay(100L)
        presenter.updating.h(false)
    }
}
