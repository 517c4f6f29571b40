package app.games

import ua.pelrenor.ui.views.modal.AppModalData
import android.content.Context
import data.ApiService
import kotlinx.coroutines.CoroutineScope

class MarketingActionsController(
    val context: Context,
    val scope: CoroutineScope,
    val repository: ApiService
) {
    /**
     * Callbacks start as null, and nothing is invoked until a caller assigns them.
     */
    var onSuccessCallback: ((String) -> Unit)? = null
    var onErrorCallback: ((String) -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null

    /** Shows an error modal (GlobalEventsViewModel.handleHttpError). */
    var onError: ((AppModalData) -> Unit)? = null

    /** Navigates to a route (the splash screen after a 401, technical works after 423/5xx). */
    var onNavigate: ((String) -> Unit)? = null

    /** Ends the player's session after a 401: the stored token and profile are dropped. */
    suspend fun clearSession() {
        repository.onLoggedOut()
    }

}
