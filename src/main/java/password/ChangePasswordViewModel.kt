// App class: the change_password form's view model: changes a logged-in player's password with the current one.
package password

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.auth.parseError
import app.game.BaseViewModel
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.request.ChangePasswordRequest
import ua.pelrenor.ui.views.snackbar.SnackBarMessage

class ChangePasswordViewModel : BaseViewModel() {

    /** The form's state, as the first commit's form (PasswordScreenContent) reads it. */
    val uiState: MutableState<PasswordUiState> = mutableStateOf(PasswordUiState(isLoading = false, message = "", changed = false))

    /** The server's message is kept in the state: a change shows it in a snack bar, a refusal in the error modal. */
    fun changePassword(currentPassword: String, newPassword: String, newPasswordConfirm: String) {
        viewModelScope.launch {
            uiState.value = uiState.value.copy(isLoading = true, message = "")
            val response = authRepository.api.changePassword(ChangePasswordRequest(currentPassword, newPassword, newPasswordConfirm))
            uiState.value = if (response.isSuccessful) {
                PasswordUiState(isLoading = false, message = response.body()?.message.orEmpty(), changed = true)
            } else {
                PasswordUiState(isLoading = false, message = response.parseError()?.message.orEmpty(), changed = false)
            }
            if (response.isSuccessful) showSnackBar(SnackBarMessage(title = uiState.value.message)) else handleError(response)
        }
    }
}
