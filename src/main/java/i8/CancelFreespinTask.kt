// App class: the coroutine that cancels one free spins package after the player confirms (BonusActionCallback arity 1); the server's list replaces the shown one.
package i8

import app.game.load
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.pelrenor.data.network.retrofit.dto.request.CancelFreespinRequest
import ua.pelrenor.data.network.retrofit.dto.response.Freespin

class CancelFreespinTask(
    private val viewModel: BonusViewModel,
    private val freespin: Freespin,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = freespin.id ?: return
        viewModel.load({ viewModel.authRepository.service.cancelFreespin(CancelFreespinRequest(id)) }) {
            viewModel.freespins.value = it.list ?: emptyList()
        }
    }
}
