// App class: the profile page's view model: the stored player refreshed from the backend, the personal data it saves, the info pages and the chosen language.
package profilepage

import androidx.lifecycle.viewModelScope
import app.game.BaseViewModel
import app.profile2.flow
import app.profile2.profileFlow
import app.telemetry.Language
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.request.SaveProfileRequest
import ua.pelrenor.data.network.retrofit.dto.response.InfoPage
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import java.util.Locale

class ProfilePageViewModel : BaseViewModel() {

    val profile: Flow<Profile?> get() = authRepository.profileCache.profileFlow

    val language: Flow<Language> get() = authRepository.profileCache.flow

    /** Null until the backend answered. */
    val infoPages = MutableStateFlow<List<InfoPage>?>(null)

    init {
        viewModelScope.launch { refresh() }
    }

    /** Fetches the player again and keeps it where every screen reads it. */
    suspend fun refresh() {
        val response = authRepository.api.getProfile()
        if (response?.isSuccessful != true) {
            handleError(response)
            return
        }
        response.body()?.let { authRepository.saveProfile(it) }
    }

    fun loadInfoPages() {
        viewModelScope.launch {
            val response = authRepository.api.getInfoPages()
            if (response?.isSuccessful != true) {
                handleError(response)
                return@launch
            }
            infoPages.value = response.body()?.pages.orEmpty()
        }
    }

    /** Saves the personal data on the backend and keeps the profile it answers with; [done] runs after a success. */
    fun savePersonalData(request: SaveProfileRequest, done: () -> Unit = {}) {
        viewModelScope.launch {
            loadingState.value = true
            val response = authRepository.api.saveProfile(request)
            if (response?.isSuccessful != true) {
                handleError(response)
            } else {
                response.body()?.let { authRepository.saveProfile(it) }
                done()
            }
            loadingState.value = false
        }
    }

    /** Keeps the language the next start and the requests' language header use; [applied] runs once it is stored. */
    fun changeLanguage(language: Language, applied: () -> Unit = {}) {
        viewModelScope.launch {
            authRepository.profileCache.saveLocale(Locale(language.code))
            applied()
        }
    }
}
