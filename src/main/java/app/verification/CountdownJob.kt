/*
 * Lowers the shared state by one each second until it reaches zero or below, then calls
 * onFinished; cancellation during delay skips onFinished.
 */
package app.verification

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class CountdownJob(
    private val countdownState: MutableIntState,
    private val onFinished: () -> Unit
) {
    suspend operator fun invoke() {
        while (countdownState.intValue > 0) {
            delay(1000L)
            countdownState.intValue = countdownState.intValue - 1
        }
        onFinished()
    }
}
