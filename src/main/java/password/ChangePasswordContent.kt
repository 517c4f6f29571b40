// App composable: the change_password route's screen: the current password, the new one (with its hints) and its repeat, as the first commit's form lays them out (app.games.search.PasswordScreenContent, left out with the search).
package password

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.RouteTitle
import org.koin.androidx.compose.koinViewModel
import ua.pelrenor.R
import ua.pelrenor.ui.views.button.BtnPrimaryLarge
import ua.pelrenor.ui.views.loading.PreLoaderContent
import ua.pelrenor.ui.views.textfield.PasswordHints
import ua.pelrenor.ui.views.textfield.PasswordTextField

@Composable
fun ChangePasswordContent(viewModel: ChangePasswordViewModel = koinViewModel()) {
    val state = viewModel.uiState.collectAsState()
    val passwordState = remember { mutableStateOf("") }
    val confirmState = remember { mutableStateOf("") }
    val repeatState = remember { mutableStateOf("") }
    val hintState = remember { mutableStateOf(false) }
    val mismatch = repeatState.value.isNotEmpty() && repeatState.value != confirmState.value
    Box {
        RouteTitle("Change password") {
            PasswordTextField(
                value = passwordState.value,
                onValueChange = { passwordState.value = it },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = stringResource(R.string.auth_password_field_label),
            )
            PasswordTextField(
                value = confirmState.value,
                onValueChange = { confirmState.value = it },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).onFocusChanged { hintState.value = it.isFocused },
                label = stringResource(R.string.auth_password_field_label_confirm),
            )
            if (hintState.value || confirmState.value.isNotEmpty()) {
                PasswordHints(confirmState.value)
            }
            PasswordTextField(
                value = repeatState.value,
                onValueChange = { repeatState.value = it },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                isError = mismatch,
                supporting = stringResource(R.string.auth_repeat_label_text),
                label = stringResource(R.string.auth_repeat_label),
            )
            if (state.value.message.isNotEmpty()) Text(state.value.message, Modifier.padding(top = 8.dp))
            Spacer(Modifier.height(16.dp))
            BtnPrimaryLarge(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.close_account_save_btn),
                enabled = passwordState.value.isNotEmpty() && confirmState.value.isNotEmpty() && repeatState.value.isNotEmpty(),
                onClick = { viewModel.changePassword(passwordState.value, confirmState.value, repeatState.value) },
            )
        }
        if (state.value.isLoading) PreLoaderContent()
    }
}
