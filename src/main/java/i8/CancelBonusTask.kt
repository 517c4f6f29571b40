// App class: the coroutine that cancels one bonus after the player confirms (BonusActionCallback arity 0); the server's list replaces the shown one.
package i8

import app.game.load
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.pelrenor.data.network.retrofit.dto.request.CancelBonusRequest
import ua.pelrenor.data.network.retrofit.dto.response.Bonus

class CancelBonusTask(
    private val viewModel: BonusViewModel,
    private val bonus: Bonus,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = bonus.id ?: return
        viewModel.load({ viewModel.authRepository.service.cancelBonus(CancelBonusRequest(bonus.project ?: "casino", id, false)) }) {
            viewModel.bonuses.value = it.bonuses ?: emptyList()
        }
    }
}
