package auth.twofactor

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import org.joda.time.DateTime

class ResendTimerJob(
    private val viewModel: TwoFactorViewModel
) {

    suspend fun invoke() {
        val now = DateTime().millis
        val resendAt = viewModel.authRepository.resendAvailableAt.first()
        // The flag is true only while the stored resend time is still ahead of now.
        viewModel.resendAvailable = (resendAt - now) > 0L
        viewModel.updateResendInfo()
        // Refresh the remaining time once per second for as long as the scope lives.
        while (true) {
            delay(1000L)
            viewModel.updateResendInfo()
        }
    }
}
