/*
 * Gives screen ViewModels injected access to the API service and a global UI controller, plus
 * helpers that send navigation, errors, modals and snackbars through that controller. The
 * coroutine helpers run in viewModelScope, so their collectors and requests end when the ViewModel
 * is cleared. Subclasses share loadingState and set it around network work.
 */
package app.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.ApiService
import globalevents.GlobalEventsViewModel
import app.navigation.NavigateBack
import app.navigation.NavigateTo
import app.session.SessionData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import ua.pelrenor.data.network.retrofit.dto.request.LogoutRequest
import ua.pelrenor.ui.views.modal.AppModalData
import ua.pelrenor.ui.views.snackbar.SnackBarMessage

// Base ViewModel — shared services and helpers for all screen ViewModels.
abstract class BaseViewModel : ViewModel(), KoinComponent {

    // Lazy service injections
    val authRepository: ApiService by inject()
    val uiController: GlobalEventsViewModel by inject()

    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // ── Navigation ────────────────────────────────────────────────────────────
    fun navigate(route: String, popUpToRoute: String? = null, inclusive: Boolean = false) {
        // trySend does not suspend and its result is ignored, so an event the channel refuses is
        // lost rather than awaited.
        uiController.navigator.events.trySend(NavigateTo(route, popUpToRoute, inclusive, false))
    }

    fun navigateWithParams(paramsAsResult: Map<String, Any?> = emptyMap()) {
        uiController.navigator.events.trySend(NavigateBack(null, paramsAsResult, false))
    }

    fun dismissAll() {
        uiController.dismissAll()
    }

    fun handleError(response: Response<*>?) {
        uiController.handleHttpError(response)
    }

    // ── Auth coroutine helpers ────────────────────────────────────────────────
    fun launchAction(action: () -> Unit) {
        viewModelScope.launch {
            // Collects for as long as viewModelScope lives and runs action on every emission; each
            // call starts another collector, so calling it twice runs action twice per event.
            authRepository.actionTrigger.events.collect {
                action.invoke()
            }
        }
    }

    // Runs [action] for the first emission only, then stops collecting.
    fun observeFirstEmission(action: () -> Unit) {
        viewModelScope.launch {
            authRepository.authState.isLoggedIn.take(1).collect {
                action.invoke()
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            loadingState.value = true
            val response = authRepository.api.logout(
                LogoutRequest(SessionData.getSessionId())
            )
            // A null response counts as a failure and reaches handleError as null; a success with
            // an empty body skips onLoggedOut but still clears loading.
            if (response != null && response.isSuccessful) {
                if (response.body() != null) {
                    authRepository.onLoggedOut()
                }
            } else {
                handleError(response)
            }
            loadingState.value = false
        }
    }

    // ── UI messaging helpers ──────────────────────────────────────────────────

    fun showModal(data: AppModalData) {
        uiController.showModal(data)
    }

    fun showSnackBar(message: SnackBarMessage) {
        uiController.showSnackBar(message)
    }
}
