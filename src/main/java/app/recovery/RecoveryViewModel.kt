/*
 * Keeps the password-recovery screen state in flows and restores a pending phone-recovery session
 * from the repository. Construction launches three coroutines on viewModelScope, each given this
 * view model. loadRecoveryInfo reads the stored info once and keeps it only while its SMS end
 * timestamp is in the future. It then calls updateRemainingTime, which re-emits the phone state
 * with the milliseconds left.
 */
package app.recovery

import androidx.lifecycle.viewModelScope
import app.game.BaseViewModel
import app.navigation.ChatScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import ua.pelrenor.data.local.preferences.values.RecoveryByPhoneInfo
import ua.pelrenor.ui.views.textfield.PhoneCodeItem

/**
 * ViewModel for password recovery feature
 */
class RecoveryViewModel : BaseViewModel() {
    
    // View states
    val phoneCodeItems = MutableStateFlow<List<PhoneCodeItem>>(emptyList())
    val phoneViewState = MutableStateFlow(PhoneViewState())
    val viewState = MutableStateFlow(setupViewState())
    
    // Keep recovery info for countdown
    private var recoveryInfo: RecoveryByPhoneInfo? = null
    
    /**
     * Runs after the property initializers above, so the launched coroutines see initialized
     * flows.
     */
    init {
        // Start coroutines
        viewModelScope.launch(
            block = ResendTimerCoroutine(this)
        )
        viewModelScope.launch(
            block = LoadPhoneCodesCoroutine(this)
        )
        viewModelScope.launch(
            block = ObserveCountriesCoroutine(this)
        )
    }
    
    /**
     * Loads recovery info from storage and restores the SMS state while it has not expired
     */
    suspend fun loadRecoveryInfo() {
        // first() takes a single value from the stored flow rather than observing later changes.
        val storedPhoneInfo = authRepository.recoveryByPhoneInfo.first()
        
        if (storedPhoneInfo != null) {
            val now = DateTime().millis  // Returns Long timestamp in ms
            // With an end of 10000 ms and now at 4000 ms, this gives 6000 > 0, so true; an equal
            // or past end gives false.
            val isBeforeEnd = storedPhoneInfo.timestampSmsEnd - now > 0
            
            if (isBeforeEnd) {
                // Expired or absent info leaves any earlier recoveryInfo unchanged.
                recoveryInfo = storedPhoneInfo
                phoneViewState.emit(
                    PhoneViewState(
                        initialPhone = storedPhoneInfo.phoneValue,
                        smsSent = isBeforeEnd
                    )
                )
            }
        }
        
        // Runs even when nothing was restored, in which case it returns early.
        updateRemainingTime()
    }
    
    /**
     * Handles navigation actions from recovery views
     */
    fun handleNavAction(navAction: RecoveryNavAction) {
        when (navAction) {
            RecoveryNavAction.BACK -> navigateWithParams()
            RecoveryNavAction.SUPPORT -> navigate(ChatScreen.defaultPath(ChatScreen.instance))
            else -> Unit
        }
    }
    
    /**
     * Updates the remaining time for SMS resend
     */
    suspend fun updateRemainingTime() {
        val now = DateTime().millis  // Returns Long timestamp in ms
        // Emits nothing while no info is kept.
        val info = recoveryInfo ?: return
        // Becomes negative once the end time has passed; no clamping is applied.
        val remainingMs = info.timestampSmsEnd - now
        
        // The flow's current value supplies the phone and SMS fields to carry over.
        val currentPhoneState = phoneViewState.first()
        phoneViewState.emit(
            PhoneViewState(
                initialPhone = currentPhoneState.initialPhone,
                smsSent = currentPhoneState.smsSent,
                resendRemainingMs = remainingMs
            )
        )
    }
    
    private fun setupViewState() = RecoveryViewState(
        phoneCodeItems = emptyList(),
        phoneViewState = PhoneViewState(),
        loading = false
    )
}
