// App class: the change_password form's state: loading, the server's last message and whether the password was changed.
package password

data class PasswordUiState(
    val isLoading: Boolean,
    val message: String,
    val changed: Boolean,
)
