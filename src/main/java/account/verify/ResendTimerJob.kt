/*
 * Sets emailSubmitted and phoneSubmitted from stored timestamps, then calls loadTimeLeft once and
 * again every second, never returning until its coroutine is cancelled.
 */
package account.verify

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime

suspend fun VerifyViewModel.resendTimerJob() {
    val now = DateTime().millis
    val timeLeft = apiService.timeLeftFlow.first()
    val emailVerificationTimestamp = apiService.emailVerificationTimestamp.first()
    // 600000 ms = 10 minutes
    val emailSubmitted = emailVerificationTimestamp + 600000 - now > 0L
    this@resendTimerJob.emailSubmitted = emailSubmitted
    // A null timeLeft counts as 0, so the phone is not submitted.
    val phoneSubmitted = (timeLeft?.availableConfirmFromMillis ?: 0L) - now > 0L
    this@resendTimerJob.phoneSubmitted = phoneSubmitted
    loadTimeLeft()
    while (true) {
        delay(1000)
        loadTimeLeft()
    }
}
