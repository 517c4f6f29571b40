// App class, written from its caller (app.ui.ActionCollector): the coroutine that reloads the bonuses when their tab is shown.
package i8

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class y_2(
    private val viewModel: BonusViewModel,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadBonuses()
    }
}
