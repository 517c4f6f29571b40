// App composable: the change_password route's screen: hosts the first commit's form (app.games.search.PasswordScreenContent, any kind but 0) with its fields' states.
package password

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.games.search.PasswordScreenContent
import app.navigation.RouteTitle
import org.koin.androidx.compose.koinViewModel

@Composable
fun ChangePasswordContent(viewModel: ChangePasswordViewModel = koinViewModel()) {
    val passwordState = remember { mutableStateOf("") }
    val confirmState = remember { mutableStateOf("") }
    val repeatState = remember { mutableStateOf("") }
    val hintState = remember { mutableStateOf(false) }
    // The repeat field shows its error while it differs from the new password; the save button waits for all three.
    val mismatch = repeatState.value.isNotEmpty() && repeatState.value != confirmState.value
    val filled = passwordState.value.isNotEmpty() && confirmState.value.isNotEmpty() && repeatState.value.isNotEmpty()
    RouteTitle("Change password") {
        PasswordScreenContent(
            kind = 1,
            visible = mismatch,
            enabled = filled,
            state = viewModel.uiState,
            passwordState = passwordState,
            hintState = hintState,
            confirmState = confirmState,
            repeatState = repeatState,
            formState = viewModel,
        )(PaddingValues())
    }
}
