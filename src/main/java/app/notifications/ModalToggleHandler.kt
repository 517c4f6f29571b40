/*
 * Turns a switch change on one channel into an action. Switching on launches that channel's
 * request in viewModelScope. Switching off sends nothing and only shows the given modal. The class
 * is used wherever a (Boolean) -> Unit callback is expected.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.pelrenor.ui.views.modal.types.TextImageModalData

class ModalToggleHandler(
    private val viewModel: NotificationSettingsViewModel,
    private val modalData: TextImageModalData,
    private val channel: NotificationChannel,
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        when (channel) {
            NotificationChannel.EMAIL -> {
                if (enabled) viewModel.viewModelScope.launch { viewModel.emailToggleCoroutine(enabled) }
                else viewModel.showModal(modalData)
            }

            NotificationChannel.SMS -> {
                if (enabled) viewModel.viewModelScope.launch { viewModel.smsToggleCoroutine(enabled) }
                else viewModel.showModal(modalData)
            }
        }
    }

    /**
     * This nested type is separate from NotificationToggleAdapter's enum of the same name, so
     * values from one can't be passed to the other.
     */
    enum class NotificationChannel {
        EMAIL,
        SMS,
    }
}
