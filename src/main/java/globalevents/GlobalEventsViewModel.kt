/*
 * Connects several app.games handlers to shared navigation, modal, snackbar and update-required
 * state, so websocket events, HTTP errors, push intents and auth actions all surface through one
 * set of flows. The init block installs each handler's callbacks. Most callbacks either set
 * _modalState to ShowModal, emit a UniqueEvent snackbar, or send a route to navigator.
 * handleHttpError turns response codes into one of: a session clear plus the splash route, the
 * update flag, the tech-works route, or an error modal. The main-dispatcher scope is shared with
 * modalHandler, eventHandler and pushHandler, and currentRoute is shared with pushHandler.
 */
package globalevents

import android.content.Context
import android.content.Intent

import com.google.gson.Gson

import app.games.BonusEventNotifier
import app.games.GameLauncher
import app.games.MarketingActionsController
import app.games.MarketingActionsHandler
import app.games.MarketingActionsNavigationManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import logging.Logger

import app.ui.AuthEvent

import app.navigation.NavigateTo
import app.navigation.RouteNavigator
import app.navigation.SplashScreen
import app.navigation.TechWorksScreen

import repository.ApiService

import retrofit2.Response

import ua.pelrenor.R
import ua.pelrenor.data.network.retrofit.dto.response.ErrorResult
import ua.pelrenor.data.network.websocket.dto.BonusAddedEvent
import ua.pelrenor.data.network.websocket.dto.BonusPlayed
import ua.pelrenor.data.network.websocket.dto.GiftBoxAddedEvent
import ua.pelrenor.data.network.websocket.dto.PinCoinsAddedEvent
import ua.pelrenor.data.network.websocket.dto.QbBonusAddedPopupEvent
import ua.pelrenor.data.network.websocket.dto.TurnoverEvent
import ua.pelrenor.data.network.websocket.dto.WebSocketEvent
import ua.pelrenor.ui.views.modal.AppModalData
import ua.pelrenor.ui.views.modal.types.ErrorModalData
import ua.pelrenor.ui.views.snackbar.SnackBarMessage

class GlobalEventsViewModel(
    context: Context,
    apiService: ApiService
) {
    /**
     * The SupervisorJob keeps one failing child coroutine, such as a session clear, from
     * cancelling the others, such as snackbar emits.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Starts empty and is handed to pushHandler; nothing in this class writes to it.
     */
    val currentRoute = MutableStateFlow("")
    val navigator = RouteNavigator()

    /**
     * Kotlin runs property initializers before the init block below, so every handler exists
     * before its callbacks are assigned.
     */
    private val modalHandler = MarketingActionsController(context, scope, apiService)
    private val eventHandler = BonusEventNotifier(context, scope, apiService)
    val authHandler = GameLauncher(context, apiService)
    /**
     * Declared before pushHandler because it is a constructor argument there.
     */
    private val routeHandler = MarketingActionsNavigationManager()
    val pushHandler = MarketingActionsHandler(context, currentRoute, scope, apiService, routeHandler)

    /**
     * This is the same channel that navigateTo sends into directly.
     */
    val navigationEvents = navigator.events

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean>
        get() = _isLoading

    /**
     * Holds only the latest modal, so a new ShowModal replaces an open one. Setting an equal
     * ShowModal emits nothing, because StateFlow skips equal values and ShowModal is a data class.
     */
    private val _modalState = MutableStateFlow<GlobalEvent>(HideModal)

    val modalState: StateFlow<GlobalEvent>
        get() = _modalState

    /**
     * With no replay or buffer, a message emitted while nobody collects is dropped. With
     * collectors present, emit suspends until they take it.
     */
    private val _snackBarEvents = MutableSharedFlow<UniqueEvent<SnackBarMessage>>()
    val snackBarEvents: SharedFlow<UniqueEvent<SnackBarMessage>>
        get() = _snackBarEvents

    private val _isUpdatingRequired = MutableStateFlow(false)
    val isUpdatingRequired: StateFlow<Boolean>
        get() = _isUpdatingRequired

    /** Auth sheet events: Ready opens the sheet for a value, Cleared resets it. */
    val authState = MutableStateFlow<AuthEvent>(AuthEvent.Cleared)

    /** Whether the auth modal is open (MainScreenViewState.openAuthModal). */
    val themeState = MutableStateFlow(false)

    init {
        setupEventHandler()
        setupModalHandler()
        setupAuthHandler()
        setupRouteHandler()
        setupPushHandler()
    }

    /**
     * Modals from eventHandler go through showModal and are logged; modal callbacks from
     * modalHandler and authHandler set _modalState directly.
     */
    private fun setupEventHandler() {
        eventHandler.modalListener = { data: AppModalData ->
            showModal(data)
        }

        eventHandler.snackBarListener = { message: SnackBarMessage ->
            showSnackBar(message)
        }

        eventHandler.navigationListener = { route: String ->
            navigator.navigateTo(route)
        }
    }

    private fun setupModalHandler() {
        with(modalHandler) {
            onError = { data: AppModalData ->
                _modalState.value = ShowModal(data)
            }

            onNavigate = { route: String ->
                navigator.navigateTo(route)
            }

            // Raised when the server demands a newer app version
            onDismissCallback = {
                _isUpdatingRequired.value = true
            }
        }
    }

    private fun setupAuthHandler() {
        with(authHandler) {
            modalListener = { data: AppModalData ->
                _modalState.value = ShowModal(data)
            }

            cashDeskListener = { route: String ->
                navigator.navigateTo(route)
            }

            errorListener = { response: Response<*>? ->
                handleHttpError(response)
            }

            // Goes through this class's navigateTo, which sends a NavigateTo with fixed flags,
            // rather than navigator.navigateTo.
            registrationListener = { route: String ->
                this@GlobalEventsViewModel.navigateTo(route)
            }
        }
    }

    private fun setupRouteHandler() {
        with(routeHandler) {
            // The cast throws ClassCastException if a non-String route arrives.
            navigationController = { route: Any ->
                navigator.navigateTo(route as String)
            }
        }
    }

    private fun setupPushHandler() {
        with(pushHandler) {
            onNavigateCallback = { route: String ->
                navigator.navigateTo(route)
            }

            onPromoCallback = this@GlobalEventsViewModel::openGameByPushNotification

            onCloseCallback = { route: String ->
                this@GlobalEventsViewModel.navigateTo(route)
            }
        }
    }

     fun showModal(modalData: AppModalData) {
        Logger.logDebug(msg = "$modalData")
        _modalState.value = ShowModal(modalData)
    }

    fun dismissAll() {
        _modalState.value = HideModal
    }

     fun showSnackBar(message: SnackBarMessage) {
        Logger.logDebug(msg = "$message")
        // Emitting inside launch lets non-suspending callers return at once while the emit waits
        // for collectors.
        scope.launch {
            _snackBarEvents.emit(UniqueEvent(message))
        }
    }

    fun handleWebSocketEvent(event: WebSocketEvent) {
        // Only exceptions thrown directly by these calls are caught and logged; events of any
        // other type are ignored.
        try {
            when (event) {
                is BonusAddedEvent -> {
                    eventHandler.onBonusAdded(event)
                }

                is QbBonusAddedPopupEvent -> {
                    eventHandler.onQbBonusAddedPopup(event)
                }

                is GiftBoxAddedEvent -> {
                    eventHandler.onGiftBoxAdded(event)
                }

                is PinCoinsAddedEvent -> {
                    eventHandler.onPinCoinsAdded(event)
                }

                is BonusPlayed -> {
                    eventHandler.onBonusPlayed(event)
                }

                is TurnoverEvent -> onTurnover(event)

                else -> {
                }
            }
        } catch (e: Exception) {
            Logger.logWarning("Error handling WebSocket event", e)
        }
    }

     /**
      * A null response gives a null code, which falls to the last branch and shows the
      * unknown-error modal.
      */
     fun handleHttpError(response: Response<*>?) {
        Logger.logError(msg = "${response?.code()}")
        when (response?.code()) {
            401 -> {
                Logger.logError(msg = "401 ERROR_UNAUTHORIZED")
                // clearSession runs in a coroutine, so the splash navigation on the next line is
                // sent without waiting for it to finish.
                modalHandler.scope.launch {
                    modalHandler.clearSession()
                }
                modalHandler.onNavigate?.invoke(SplashScreen.instance.baseRoute)
            }

            409 -> {
                Logger.logError(msg = "409 error")
                // Reuses onDismissCallback, which setupModalHandler set to raise
                // _isUpdatingRequired.
                modalHandler.onDismissCallback?.invoke()
            }

            999 -> {
                Logger.logError(msg = "999 error ${response?.message()}")
            }

            // Matches 423 and 500 through 505 inclusive. For example, 503 opens tech works, while
            // 506 falls to the last branch and shows the unknown-error modal.
            423, in 500..505 -> {
                Logger.logError(msg = "500 error code")
                modalHandler.onNavigate?.invoke(TechWorksScreen.instance.baseRoute)
            }

            else -> {
                val context = modalHandler.context
                val message = when (response?.code()) {
                    // The error body is parsed as ErrorResult, and a null message becomes an empty
                    // string. A null body makes Gson return null, so reading message throws and
                    // the catch shows the network-request error instead.
                    400 -> try {
                        val gson = Gson()
                        val errorMessage =
                            gson.fromJson(response?.errorBody()?.string(), ErrorResult::class.java)
                        errorMessage.message ?: ""
                    } catch (e: Exception) {
                        context.getString(R.string.error_network_request)
                    }

                    else -> {
                        context.getString(R.string.unknown_error_message)
                    }
                }
                Logger.logError(msg = message)
                val modalData = ErrorModalData(
                    context.getString(R.string.close),
                    message
                )
                // onError was set in setupModalHandler to publish ShowModal.
                modalHandler.onError?.invoke(modalData)
            }
        }
    }

    /**
     * Serves as pushHandler's promo callback and passes the push's game id, name and provider
     * straight to authHandler.
     */
    private fun openGameByPushNotification(gameId: Long?, gameName: String?, providerName: String?) {
        authHandler.openGame(gameId, gameName, providerName)
    }

    /** The intents the activity received (pushes, deep links), the last one kept for a late collector. */
    val intents = MutableSharedFlow<Intent?>(replay = 1)

    /**
     * The intent is stored in the replayed flow first, then PushIntentHandler is run on this
     * class's scope.
     */
    suspend fun emit(intent: Intent?) {
        intents.emit(intent)
        // A push's or deep link's extras open their screen once a real screen shows (PushIntentHandler).
        PushIntentHandler(this, intent).invoke(scope)
    }

    fun navigateTo(route: String) {
        // trySend never suspends and its result is not checked, so a route the channel cannot
        // accept is lost.
        navigator.events.trySend(NavigateTo(route, null, false, true))
    }
}
