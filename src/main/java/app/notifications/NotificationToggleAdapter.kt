/*
 * A callback that sends both on and off straight to the chosen channel's request in
 * viewModelScope. It never shows a modal first.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class NotificationToggleAdapter(
    private val viewModel: NotificationSettingsViewModel,
    private val channel: NotificationChannel,
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        when (channel) {
            NotificationChannel.EMAIL -> viewModel.viewModelScope.launch { viewModel.emailToggleCoroutine(enabled) }
            NotificationChannel.SMS -> viewModel.viewModelScope.launch { viewModel.smsToggleCoroutine(enabled) }
        }
    }

    enum class NotificationChannel {
        EMAIL,
        SMS,
    }
}
