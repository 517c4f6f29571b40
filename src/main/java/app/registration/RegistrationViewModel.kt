/*
 * Runs phone and email sign-up for the registration screen and keeps one view state in step with
 * the phone codes and the loading flag. Both public register calls read the device key, build a
 * typed request and pass it to registerUser. registerUser adds device data, sends the request and
 * logs analytics. On success it stores the token and profile, then navigates. The init collectors
 * keep viewState current, and each update copies the whole state value.
 */
package app.registration

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.config.ClientConfig
import app.device.info.AppConfig
import app.game.BaseViewModel
import app.navigation.CashBoxScreen
import app.navigation.ChatScreen
import app.profile2.fetchProfile
import globalevents.showLogin
import app.remoteconfig.RemoteConfigVariant
import app.telemetry.AnalyticsEvents
import app.util.parseError
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import ua.pelrenor.data.network.retrofit.dto.request.EmailRegistrationRequest
import ua.pelrenor.data.network.retrofit.dto.request.PhoneRegistrationRequest
import ua.pelrenor.data.network.retrofit.dto.request.RegistrationRequest

class RegistrationViewModel(context: Context) : BaseViewModel() {

    private val clientConfig: ClientConfig by inject()

    /**
     * Width by height in pixels, so a 1080 by 2400 display gives "1080x2400". It is computed once
     * here, so a later rotation does not change it.
     */
    private val screenSize: String

    val viewState: MutableStateFlow<RegistrationViewState>
    val phoneCodes: MutableStateFlow<List<*>>

    init {
        val display = context.resources.displayMetrics
        screenSize = "${display.widthPixels}x${display.heightPixels}"
        // Starts with VARIANT_B, no phone codes and loading off. This class never changes
        // screenVariant.
        viewState = MutableStateFlow(RegistrationViewState(RemoteConfigVariant.VARIANT_B, emptyList<Any>(), false))
        phoneCodes = MutableStateFlow<List<*>>(emptyList<Any>())
        // Each phoneCodes emission is copied into viewState, and the other fields of the current
        // value are kept.
        viewModelScope.launch {
            phoneCodes.collect { items ->
                viewState.value = viewState.value.copy(phoneCodeItems = items)
            }
        }
        // Mirrors the loading flag that registerUser sets into viewState in the same way.
        viewModelScope.launch {
            loadingState.collect { loading ->
                viewState.value = viewState.value.copy(loading = loading)
            }
        }
    }

    fun registerByPhone(phone: String, accept: Boolean) {
        viewModelScope.launch {
            // first() suspends until the device key flow emits one value, then stops collecting.
            val deviceKey = authRepository.deviceInfo.deviceKey.first()
            registerUser(PhoneRegistrationRequest(phone, accept, deviceKey, screenSize, "casino"))
        }
    }

    fun registerByEmail(email: String, password: String, accept: Boolean) {
        viewModelScope.launch {
            val deviceKey = authRepository.deviceInfo.deviceKey.first()
            registerUser(EmailRegistrationRequest(email, password, accept, deviceKey, screenSize, "casino"))
        }
    }

    // Sends the registration, then stores the token and the fetched profile and opens the cashbox.
    private suspend fun registerUser(request: RegistrationRequest) {
        // Each return@coroutineScope below only leaves that block, so the reset after it still
        // runs.
        loadingState.value = true
        val requestParams = authRepository.deviceInfo.installMetrics.first()
        // Adds the device and session ids, the install metrics and the build info to the request
        // before it is sent.
        request.applyParams(clientConfig.deviceId, clientConfig.sessionId, requestParams, AppConfig.buildInfo())

        coroutineScope {
            val response = when (request) {
                is PhoneRegistrationRequest -> authRepository.registrationApi.registerPhone(request)
                is EmailRegistrationRequest -> authRepository.registrationApi.registerEmail(request)
            }

            // A null response and an unsuccessful one take the same error path.
            if (response == null || !response.isSuccessful) {
                val error = parseError(response)
                if (error != null) {
                    when (error.code) {
                        // Codes 36 and 37 are logged as already registered by email or by phone.
                        // Any other code that has a message logs "status: " plus at most its first
                        // 50 characters.
                        36 -> AnalyticsEvents.logAlreadyRegistered("email")
                        37 -> AnalyticsEvents.logAlreadyRegistered("phone")
                        else -> error.message?.let {
                            AnalyticsEvents.logRegistration("button_registration",
                                    "status: " + it.take(50))
                        }
                    }
                }
                handleError(response)
                return@coroutineScope
            }
            AnalyticsEvents.logRegistration("button_registration", null)
            AnalyticsEvents.logRegistration("success", null)

            AppConfig.sessionStarted()
            // A success without a token ends the flow quietly, with no navigation and no error
            // handling.
            val token = response.body()?.token ?: return@coroutineScope
            authRepository.saveToken(token)

            val profileResponse = authRepository.profileRepository.fetchProfile()
            if (profileResponse == null || !profileResponse.isSuccessful) {
                handleError(profileResponse)
                return@coroutineScope
            }

            val profile = profileResponse.body() ?: return@coroutineScope
            authRepository.saveProfile(profile)
            // BACK first leaves the registration screen, then CASHBOX opens the cashbox.
            navigate(NavigationAction.BACK)
            navigate(NavigationAction.CASHBOX)
        }
        loadingState.value = false
    }

    fun navigate(navAction: NavigationAction) {
        when (navAction) {
            NavigationAction.SUPPORT -> navigate(ChatScreen.defaultPath(ChatScreen.instance))
            NavigationAction.CASHBOX -> navigate(CashBoxScreen.defaultPath(CashBoxScreen.instance))
            NavigationAction.BACK -> navigateWithParams()
            // The login dialog is launched in the UI controller's own scope, not in
            // viewModelScope.
            NavigationAction.LOGIN -> uiController.scope.launch { uiController.showLogin(true) }
            else -> return
        }
    }

}
