// App function: the login button of LoginScreenContent (the shrunk build's DispatchLambda case 15): clears the shown message and logs in with the fields as they are at the click.
package app.auth

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.game.BaseViewModel
import app.telemetry.AnalyticsEvents
import kotlinx.coroutines.launch

fun BaseViewModel.onLogin(login: MutableState<String>, password: MutableState<String>) {
    val viewModel = this as AuthViewModel
    val currentLogin = login.value
    val currentPassword = password.value
    viewModel.viewModelScope.launch {
        viewModel.messages.emit("")
        loginCoroutine(viewModel, currentLogin, currentPassword)
    }
    AnalyticsEvents.logLogin("button_login", null)
}
