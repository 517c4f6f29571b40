/*
 * A suspend block that wraps the game id, partner id and currency in an OpenGameRequest and hands
 * it to the presenter's authHandler.launch, with the four other arguments null.
 */
package globalevents

import kotlinx.coroutines.CoroutineScope
import ua.pelrenor.data.network.retrofit.dto.request.OpenGameRequest

class OpenGameCoroutine(
    private val gameId: String?,
    private val partnerId: Long?,
    private val currency: String?,
    private val presenter: GlobalEventsViewModel
) : suspend (CoroutineScope) -> Unit  {

   override suspend fun invoke(scope: CoroutineScope) {
       presenter.authHandler.launch(OpenGameRequest(gameId, partnerId, currency), null, null, null, null)
   }
}
