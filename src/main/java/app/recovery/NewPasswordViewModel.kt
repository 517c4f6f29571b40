// App class: the new_password screen's view model: sets the new password with the recovery hash, then logs the player in with the token the answer carries.
package app.recovery

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.auth.parseError
import app.data.tokenStorage
import app.device.info.AppConfig
import app.game.BaseViewModel
import app.navigation.CasinoRoute
import app.navigation.NewPasswordScreen
import app.telemetry.DeviceInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.request.SetNewPasswordRequest

class NewPasswordViewModel(context: Context) : BaseViewModel() {

    private val screenSize = DeviceInfo.getScreenSize(context)

    /** The server's message of a refused password; empty while there is none. */
    val message = MutableStateFlow("")

    fun setNewPassword(hash: String, password: String, passwordCopy: String) {
        viewModelScope.launch {
            loadingState.value = true
            message.value = ""
            val token = authRepository.tokenStorage.tokenFlow.first()
            val response = authRepository.auth.setNewPassword(
                SetNewPasswordRequest(hash, password, passwordCopy, token, screenSize, AppConfig.getCurrentOS())
            )
            val accessToken = response.body()?.token
            if (!response.isSuccessful || accessToken == null) {
                message.value = response.parseError()?.message ?: ""
                loadingState.value = false
                return@launch
            }
            authRepository.saveToken(accessToken)
            val profileResponse = authRepository.profileApi.getProfile()
            if (profileResponse.isSuccessful) authRepository.saveProfile(profileResponse.body()) else handleError(profileResponse)
            loadingState.value = false
            navigate(CasinoRoute.routeWithoutParameters(CasinoRoute.CASINO), NewPasswordScreen.instance.route, true)
        }
    }
}
