/*
 * Holds login state: a screen size read once from the context at construction, a shared flow for
 * error messages, and a read-only view of the loading flag.
 */
package app.auth

import android.content.Context
import app.game.BaseViewModel
import app.telemetry.DeviceInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

class AuthViewModel(
    context: Context
) : BaseViewModel() {

    val deviceId = DeviceInfo.getScreenSize(context)

    val messages = MutableSharedFlow<String>()

    val messagesFlow = messages

    val isLoading: StateFlow<Boolean> = loadingState
}
