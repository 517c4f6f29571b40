/*
 * Runs a login in sequence. It sends the credentials with the stored push token to the auth API,
 * saves the returned token, then fetches and saves the profile. The view model's loading flag is
 * set at the start and cleared before each return.
 */
package app.auth

import app.data.tokenStorage
import app.device.info.AppConfig
import app.telemetry.AnalyticsEvents
import kotlinx.coroutines.flow.first
import ua.pelrenor.data.network.retrofit.dto.request.AuthRequest

internal suspend fun loginCoroutine(viewModel: AuthViewModel, login: String, password: String) {
    viewModel.loadingState.value = true

    // first() suspends until the token flow emits, then uses only that value.
    val token = viewModel.authRepository.tokenStorage.tokenFlow.first()
    val response = viewModel.authRepository.auth.login(
        AuthRequest(
            login = login,
            password = password,
            fcmToken = token,
            screenSize = viewModel.deviceId,
            fpSessionId = AppConfig.getCurrentOS()
         )
    )

    if (response == null || !response.isSuccessful) {
        // A missing error message becomes an empty string, which is still logged and emitted.
        val errorMsg = response.parseError()?.message ?: ""
        AnalyticsEvents.logLogin("failure", errorMsg)
        viewModel.messages.emit(errorMsg)
        viewModel.loadingState.value = false
        return
    }
    // A successful response without a token ends the login with no message or analytics event.
    val accessToken = response.body()?.token ?: run { viewModel.loadingState.value = false; return }

    // The token stays saved even if the profile request below fails.
    viewModel.authRepository.saveToken(accessToken)

    val profileResponse = viewModel.authRepository.profileApi.getProfile()
    if (profileResponse == null || !profileResponse.isSuccessful) {
        // Profile failures go to handleError rather than the messages flow, and they are not
        // logged as login failures.
        viewModel.handleError(profileResponse)
        viewModel.loadingState.value = false
        return
    }

    val profile = profileResponse.body() ?: run { viewModel.loadingState.value = false; return }
    viewModel.authRepository.saveProfile(profile)

    AnalyticsEvents.logLogin("success", null)
    viewModel.loadingState.value = false
}
