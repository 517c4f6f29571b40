/*
 * Turns a game click into an OpenGameCoroutine launched in the view model's scope; invoke returns
 * without waiting for it.
 */
package globalevents

import clicks.ClickHandler
import kotlinx.coroutines.launch

class OpenGameAction(
    private val receiver: GlobalEventsViewModel
) : ClickHandler  {

    override fun invoke(partnerId: Long?, gameId: String?, currency: String?) {
        receiver.scope.launch(block = OpenGameCoroutine(gameId, partnerId, currency, receiver))
    }
}
