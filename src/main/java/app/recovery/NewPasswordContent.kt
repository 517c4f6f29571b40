// App composable: the new_password/{hash} route's screen: the new password twice, set with the recovery hash.
package app.recovery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.RouteTitle
import org.koin.androidx.compose.koinViewModel
import ua.pelrenor.R
import ua.pelrenor.ui.views.button.BtnPrimaryMedium
import ua.pelrenor.ui.views.loading.PreLoaderContent
import ua.pelrenor.ui.views.textfield.PasswordTextField

/**
 * Both passwords are held with remember, so they live only as long as this composition. The
 * message and the loading flag come from the view model.
 */
@Composable
fun NewPasswordContent(hash: String, viewModel: NewPasswordViewModel = koinViewModel()) {
    val password = remember { mutableStateOf("") }
    val passwordCopy = remember { mutableStateOf("") }
    // The message is empty while there is no refusal. setNewPassword clears it at the start of
    // each attempt and sets the server's text when the request fails.
    val message = viewModel.message.collectAsState()
    val loading = viewModel.loadingState.collectAsState()
    Box {
        RouteTitle("New password") {
            PasswordTextField(password.value, { password.value = it }, Modifier.fillMaxWidth().padding(top = 8.dp))
            // The second field carries the repeat label, while the first uses the field's default
            // label.
            PasswordTextField(
                passwordCopy.value,
                { passwordCopy.value = it },
                Modifier.fillMaxWidth().padding(top = 8.dp),
                label = stringResource(R.string.auth_repeat_label),
            )
            // An error line is shown only for a non-empty message, so a failure whose error cannot
            // be parsed shows nothing.
            if (message.value.isNotEmpty()) {
                Text(message.value, Modifier.padding(top = 4.dp), color = colorResource(R.color.error_text))
            }
            // The button is enabled only when both fields are non-empty. Whether they match is not
            // checked here, because both values go into the request and the server's answer
            // decides.
            BtnPrimaryMedium(
                Modifier.fillMaxWidth().padding(top = 16.dp),
                text = stringResource(R.string.confirm),
                onClick = { viewModel.setNewPassword(hash, password.value, passwordCopy.value) },
                enabled = password.value.isNotEmpty() && passwordCopy.value.isNotEmpty(),
            )
        }
        // The loader overlays the form for the whole request, including the profile fetch that
        // follows a successful password change.
        if (loading.value) PreLoaderContent()
    }
}
