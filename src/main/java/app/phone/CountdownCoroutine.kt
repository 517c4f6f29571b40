/*
 * Calls tick() once a second while countdownActive stays true, and only starts when
 * callBackAwaitUntill still lies in the future.
 */
package app.phone

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime

suspend fun PhoneViewModel.countdown() {
    val time = DateTime().millis
    countdownActive = (repository.callBackAwaitUntill.first() - time > 0L)
    while (countdownActive) {
        tick()
        kotlinx.coroutines.delay(1000)
    }
}
