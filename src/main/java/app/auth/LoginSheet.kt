// App composable: the login bottom sheet's body (the shrunk build's E4.v_2.x): the fields' states around LoginScreenContent.
package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The server's message of a refused login shows under the password; the button is enabled only
 * while both fields hold text. [onTabSelected] gets the header's tab, [onNavigate] the
 * forgotten-password link.
 */
@Composable
fun LoginSheet(viewModel: AuthViewModel, onTabSelected: (Any?) -> Unit, onNavigate: (Any?) -> Unit) {
    val contentHeight = remember { mutableIntStateOf(0) }
    val phone = remember { mutableStateOf("") }
    val phoneGenSms = remember { mutableStateOf(false) }
    val password = remember { mutableStateOf("") }
    val passError = remember { mutableStateOf("") }
    LaunchedEffect(viewModel) { viewModel.messagesFlow.collect { passError.value = it } }
    val isShowLoader = viewModel.isLoading.collectAsState()
    LoginScreenContent(
        contentHeight,
        onTabSelected,
        onNavigate,
        LocalConfiguration.current,
        phone.value.isNotBlank() && password.value.isNotEmpty(),
        phone,
        phoneGenSms,
        password,
        passError,
        viewModel,
        isShowLoader,
    )
}
