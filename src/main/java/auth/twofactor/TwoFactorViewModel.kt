/*
 * Backs the two-factor screen: on creation it launches ResendTimerJob and
 * ProfileCollectorContinuation in viewModelScope, so both stop when the view model is cleared. The
 * timer sets resendAvailable and then calls updateResendInfo each second, which publishes a fresh
 * ResendInfo to resendInfoState.
 */
package auth.twofactor

import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope
import app.game.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.LoggerHolder
import org.joda.time.DateTime

class TwoFactorViewModel : BaseViewModel() {

    val viewState = MutableStateFlow(TwoFactorViewState(null, ResendInfo(), false))
    val resendInfoState = MutableStateFlow(ResendInfo())
    var resendAvailable: Boolean = false

    init {
        viewModelScope.launch {
            ResendTimerJob(this@TwoFactorViewModel).invoke()
        }
        viewModelScope.launch {
            ProfileCollectorContinuation(this@TwoFactorViewModel).invoke()
        }
    }

    suspend fun updateResendInfo() {
        var remainingMs = 0L
        val now = DateTime().millis
        // With resendAvailable false the published remaining time stays 0; otherwise it is
        // resendAt minus now, e.g. 5000 when resend opens five seconds ahead.
        if (resendAvailable) {
            val resendAt = authRepository.resendAvailableAt.first()
            remainingMs = resendAt - now
        }
        val logger = LoggerHolder.instance
        remainingMs.toString()
        logger.debug(*emptyArray<Any>())
        resendInfoState.value = ResendInfo(
            timeRemainingMs = remainingMs,
            resendAvailable = resendAvailable
        )
    }
}
