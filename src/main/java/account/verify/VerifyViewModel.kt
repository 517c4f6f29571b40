// App class: the contacts screen's view model: the profile, the phone codes and the timers; sets the e-mail, asks for the SMS code and confirms the phone.
package account.verify

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.data.ApiService
import app.game.BaseViewModel
import app.game.load
import app.profile2.ProfileRepository
import app.profile2.profileFlow
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import ua.pelrenor.data.local.preferences.values.TimeLeft
import ua.pelrenor.data.network.retrofit.dto.request.SendConfirmationSmsRequest
import ua.pelrenor.data.network.retrofit.dto.request.SetEmailRequest
import ua.pelrenor.ui.profile.personal.contacts.ProfileContactsNavAction
import ua.pelrenor.ui.views.textfield.PhoneValue

class VerifyViewModel : BaseViewModel() {

    val apiService: ApiService get() = authRepository
    val loading: MutableStateFlow<Boolean> get() = loadingState

    /** The phone codes the phone field offers. */
    val profileState = MutableStateFlow<List<PhoneCodeItem>>(emptyList())
    val timerState = MutableStateFlow(ResendTimeLeft(0L, false, 0L, 0L))
    val profileViewState = MutableStateFlow(ProfileContactViewState(null, emptyList(), timerState.value, false))
    val uiState: MutableStateFlow<ProfileContactViewState> get() = profileViewState

    /** Whether a confirmation e-mail was sent less than 10 minutes ago. */
    var emailSubmitted = false
    /** Whether an SMS code was asked for and may still be entered. */
    var phoneSubmitted = false

    val dataActions = ProfileContactsDataActions(
        setEmail = ProfileContactsMethodReference(this, ProfileContactsActionType.EMAIL),
        sendPhoneConfirmationSms = ProfileContactsMethodReference(this, ProfileContactsActionType.PHONE),
        confirmPhoneNumber = ProfileContactsMethodReference(this, ProfileContactsActionType.PHONE_CODE_INPUT),
    )

    init {
        viewModelScope.launch { collect() }
        viewModelScope.launch { loadPhoneCodes() }
        viewModelScope.launch { resendTimerJob() }
    }

    /** Recomputes the timers from the stored times. */
    suspend fun loadTimeLeft() {
        val now = DateTime().millis
        val emailLeft = if (emailSubmitted) apiService.emailVerificationTimestamp.first() + 600000 - now else 0L
        val phoneLeft = (apiService.timeLeftFlow.first()?.availableConfirmFromMillis ?: 0L) - now
        val codeLeft = apiService.smsCodeExpiresAt.first() - now
        timerState.value = ResendTimeLeft(emailLeft, phoneSubmitted, phoneLeft, codeLeft)
    }

    fun setEmail(email: String) {
        viewModelScope.launch {
            loading.value = true
            val response = apiService.profileApi.setEmail(SetEmailRequest(email))
            if (response.isSuccessful) {
                val now = DateTime().millis
                apiService.profile.getSessionStore(apiService.profile.appContext).edit { it[ProfileRepository.emailSentTimestampKey] = now }
                emailSubmitted = true
                apiService.profileRepository.profileFlow.first()?.let {
                    apiService.saveProfile(it.apply { this.email = email; emailVerified = false })
                }
                loadTimeLeft()
            } else {
                handleError(response)
            }
            loading.value = false
        }
    }

    /** Asks for an SMS code to the number; the answer's times (seconds) are kept for the timers. */
    suspend fun sendPhoneCode(phone: PhoneValue) = load({ apiService.profileApi.sendConfirmationSms(SendConfirmationSmsRequest(phone.fullPhone())) }) { body ->
        val resendAt = (body.timeResend ?: 0L) * 1000
        val expiresAt = (body.timeEnd ?: 0L) * 1000
        apiService.profile.getInternalStore(apiService.profile.appContext).edit {
            it[ProfileRepository.smsSentTimestampKey] = Gson().toJson(TimeLeft(resendAt))
        }
        apiService.profile.getSessionStore(apiService.profile.appContext).edit { it[ProfileRepository.smsLifeTimestampKey] = expiresAt }
        phoneSubmitted = true
        loadTimeLeft()
    }

    fun navigate(navAction: ProfileContactsNavAction) {
        when (navAction) {
            ProfileContactsNavAction.BACK -> navigateWithParams()
        }
    }
}
