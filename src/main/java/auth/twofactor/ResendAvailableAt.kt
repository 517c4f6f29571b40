// App state: when the next two-factor SMS may be asked for (ms since the epoch; 0 before any), read as ApiService.resendAvailableAt.
package auth.twofactor

import app.data.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal object TwoFactorResend {
    val availableAt = MutableStateFlow(0L)
}

val ApiService.resendAvailableAt: Flow<Long> get() = TwoFactorResend.availableAt
