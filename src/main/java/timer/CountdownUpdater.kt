/*
 * Writes the time left until endTimeMillis into a text state as "mm:ss", pausing between writes,
 * and writes "00:00" and returns once that time is reached.
 */
package timer

import androidx.compose.runtime.MutableState
import kotlin.ranges.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Keeps writing the remaining time as "mm:ss", waiting at most maxDelayMillis between updates.
class CountdownUpdater(
    val endTimeMillis: Long,
    val state: MutableState<String>,
    val maxDelayMillis: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val now = System.currentTimeMillis()
            if (now >= endTimeMillis) {
                state.value = String.format("%02d:%02d", 0, 0)
                return
            }
            // Adds one second: 1,500 ms left gives (2500 / 1000) % 60 = 2 seconds, not 1.
            val remaining = (endTimeMillis - now + 1000L)
            val minutes = f_2.b((remaining / 60000) % 60)
            val seconds = f_2.b((remaining / 1000) % 60)
            state.value = String.format("%02d:%02d", minutes, seconds)
            // The pause is min(remaining, maxDelayMillis), so it can run up to a second past the
            // end before 00:00 is written.
            delay(if (remaining > maxDelayMillis) maxDelayMillis else remaining)
        }
    }
}
