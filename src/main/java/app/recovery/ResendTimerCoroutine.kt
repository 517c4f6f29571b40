// App class: RecoveryViewModel's timer: restores a recovery still under way, then counts its code's time down once a second.
package app.recovery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResendTimerCoroutine(
    private val viewModel: RecoveryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadRecoveryInfo()
        while (true) {
            delay(1000L)
            viewModel.updateRemainingTime()
        }
    }
}
