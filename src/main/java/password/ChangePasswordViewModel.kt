// App class: the change_password form's view model: changes a logged-in player's password with the current one.
package password

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.game.BaseViewModel
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.request.ChangePasswordRequest
import ua.pelrenor.ui.views.snackbar.SnackBarMessage

class ChangePasswordViewModel : BaseViewModel() {

    /** The form's state, as the first commit's form (PasswordScreenContent) reads it. */
    val uiState: MutableState<PasswordUiState> = mutableStateOf(PasswordUiState(isLoading = false, message = "", changed = false))

    /** A change's message is kept in the state and shown in a snack bar; a refusal goes to the error modal (which reads the error body). */
    fun changePassword(currentPassword: String, newPassword: String, newPasswordConfirm: String) {
        viewModelScope.launch {
            uiState.value = uiState.value.copy(isLoading = true, message = "")
            val response = authRepository.api.changePassword(ChangePasswordRequest(currentPassword, newPassword, newPasswordConfirm))
            if (response.isSuccessful) {
                uiState.value = PasswordUiState(isLoading = false, message = response.body()?.message.orEmpty(), changed = true)
                showSnackBar(SnackBarMessage(description = uiState.value.message))
            } else {
                uiState.value = PasswordUiState(isLoading = false, message = "", changed = false)
                handleError(response)
            }
        }
    }
}
