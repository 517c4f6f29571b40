// Bridge: the shrunk build's name for the coroutine body that scrolls the tournament grid on (tournament.ProgressDelayCoroutine).
package F8

import app.ui.compose4.O_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
fun ProgressDelayCoroutine(listState: O_2, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    tournament.ProgressDelayCoroutine(listState)
}
