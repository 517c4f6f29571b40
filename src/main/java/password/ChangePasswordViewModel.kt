// App class: the change_password form's view model: changes a logged-in player's password with the current one.
package password

import androidx.lifecycle.viewModelScope
import app.auth.parseError
import app.game.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.request.ChangePasswordRequest

class ChangePasswordViewModel : BaseViewModel() {

    val uiState = MutableStateFlow(PasswordUiState(isLoading = false, message = "", changed = false))

    /** The server's message, of the change or of its refusal, is shown under the form. */
    fun changePassword(currentPassword: String, newPassword: String, newPasswordConfirm: String) {
        viewModelScope.launch {
            uiState.value = uiState.value.copy(isLoading = true, message = "")
            val response = authRepository.api.changePassword(ChangePasswordRequest(currentPassword, newPassword, newPasswordConfirm))
            uiState.value = if (response.isSuccessful) {
                PasswordUiState(isLoading = false, message = response.body()?.message.orEmpty(), changed = true)
            } else {
                PasswordUiState(isLoading = false, message = response.parseError()?.message.orEmpty(), changed = false)
            }
        }
    }
}
