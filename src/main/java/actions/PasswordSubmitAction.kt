// App class: the change-password form's save button (the shrunk build's click lambda, id 6): hands the three fields to ChangePasswordViewModel.
package actions

import androidx.compose.runtime.MutableState
import password.ChangePasswordViewModel

/** [kind] is the id the form passes (6, the save of the change-password form); the lambda has no other case. */
class PasswordSubmitAction(
    private val viewModel: ChangePasswordViewModel,
    private val passwordState: MutableState<String>,
    private val confirmState: MutableState<String>,
    private val repeatState: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The current password, the new one and its repeat, as the fields hold them.
        viewModel.changePassword(passwordState.value, confirmState.value, repeatState.value)
    }
}
