// App class: the notification settings' view model: the stored profile's e-mail and SMS subscription flags; the toggles change them on the backend.
package app.notifications

import app.game.BaseViewModel
import app.profile2.profileFlow
import kotlinx.coroutines.flow.Flow
import ua.pelrenor.data.network.retrofit.dto.response.Profile

class NotificationSettingsViewModel : BaseViewModel() {

    val profile: Flow<Profile?> get() = authRepository.profileCache.profileFlow

    val emailToggle = NotificationToggleAdapter(this, NotificationToggleAdapter.NotificationChannel.EMAIL)
    val smsToggle = NotificationToggleAdapter(this, NotificationToggleAdapter.NotificationChannel.SMS)

    fun logOut() = logout()

    fun navigateBack() = navigateWithParams()
}
