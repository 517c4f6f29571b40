/*
 * Holds the main screen's state flows and starts its background work when it is created. Init
 * launches StateCollector and EventCollector in viewModelScope, starts the session refresher and
 * observes the auth flow. Three flows are re-exported from uiController under the names that
 * MainActivityCollector, AuthStateFlowCoroutine and LaunchFlowCoroutine collect.
 */
package app.mainscreen

import androidx.lifecycle.viewModelScope
import app.game.BaseViewModel
import app.logging.Logger
import app.network.ConnectivityHolder
import app.network.NetworkState
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.websocket.dto.BonusAddedEvent
import ua.pelrenor.data.network.websocket.dto.BonusPlayed
import ua.pelrenor.data.network.websocket.dto.DepositStatusEvent
import ua.pelrenor.data.network.websocket.dto.GiftBoxAddedEvent
import ua.pelrenor.data.network.websocket.dto.LogoutEvent
import ua.pelrenor.data.network.websocket.dto.PinCoinsAddedEvent
import ua.pelrenor.data.network.websocket.dto.PlayerUpdateEvent
import ua.pelrenor.data.network.websocket.dto.QbBonusAddedPopupEvent
import ua.pelrenor.data.network.websocket.dto.TurnoverEvent
import ua.pelrenor.data.network.websocket.dto.VerificationInfoEvent
import ua.pelrenor.data.network.websocket.dto.WebSocketEvent

class MainViewModel(
    val networkStatusHelper: ConnectivityHolder
) : BaseViewModel() {

    val orientationState = MutableStateFlow(ScreenOrientation.PORTRAIT)
    val themeState = MutableStateFlow<List<Any>>(emptyList())
    val messageState = MutableStateFlow("")
    val loadingState2 = MutableStateFlow(false)

    /**
     * Defaults before any load has finished. The network starts as Available, not as unknown.
     */
    val screenState = MutableStateFlow(
        MainScreenViewState(
            profile = null,
            banners = emptyList(),
            openAuthModal = false,
            loading = false,
            orientation = ScreenOrientation.PORTRAIT,
            networkStatus = NetworkState.Available,
            loginErrorMessage = "",
            requestInstallMetrics = false,
        )
    )

    /**
     * Each is read once at construction and keeps the object uiController returned then, so
     * emissions from uiController reach these collectors directly.
     */
    val bannerState = uiController.isUpdatingRequired
    val authState = uiController.authState
    val routeState = uiController.snackBarEvents
    /** The app-wide event holder, as MainActivity names it. */
    val globalEvents get() = uiController
    /**
     * Kept so restartSessionJob can cancel the running refresher before it starts another.
     */
    var sessionJob: Job? = null

    /**
     * Each collector gets its own launch, so later ones start without waiting for an earlier run()
     * to return.
     */
    init {
        viewModelScope.launch {
            BannerFlowCoroutine(this@MainViewModel)
        }
        viewModelScope.launch {
            InitialLoadCoroutine2(this@MainViewModel)
        }
        viewModelScope.launch {
            StateCollector(this@MainViewModel).run()
        }
        viewModelScope.launch {
            EventCollector(this@MainViewModel).run()
        }
        restartSessionJob()
        observeAuthFlow()
        launchAction(ViewModelAction(0, this))
        observeFirstEmission(ViewModelAction(1, this))
    }

    // Applies a websocket event to the account data and forwards the UI-relevant ones.
    suspend fun processEvent(event: WebSocketEvent) {
        Logger.d("$event")
        // Events reach the UI only through uiController.handleWebSocketEvent. PlayerUpdateEvent
        // and VerificationInfoEvent change the profile without being forwarded. DepositStatusEvent
        // and unlisted events are dropped.
        when (event) {
            is PlayerUpdateEvent -> authRepository.profile.applyPlayerUpdate(event)
            is PinCoinsAddedEvent -> {
                authRepository.profile.applyPinCoinsAdded(event)
                uiController.handleWebSocketEvent(event)
            }
            is LogoutEvent -> {
                authRepository.onLoggedOut()
            }
            is DepositStatusEvent -> Unit
            is VerificationInfoEvent -> {
                authRepository.profile.updateAccountStatus(event.accountStatus)
            }
            is BonusAddedEvent,
            is QbBonusAddedPopupEvent,
            is TurnoverEvent,
            is GiftBoxAddedEvent,
            is BonusPlayed -> {
                uiController.handleWebSocketEvent(event)
            }
            else -> Unit
        }
    }

    /** Observes, for the activity's lifetime, what the activity itself reacts to (MainActivityCollector). */
    suspend fun setupObserve(activity: ua.pelrenor.main.MainActivity) {
        MainActivityCollector(activity).run()
    }

    /** Loads the player's profile (ProfileLoader); MainActivity calls it on every resume. */
    suspend fun profileLoader() {
        ProfileLoader(this).load()
    }

    fun observeAuthFlow() {
        viewModelScope.launch {
            authFlowCollector(this@MainViewModel)
        }
    }

    fun restartSessionJob() {
        // On the first call sessionJob is null and nothing is cancelled. Later calls cancel the
        // previous refresher before launching a new one.
        sessionJob?.cancel()
        // Dispatchers.Default keeps the refresh off the main thread while it is still cancelled
        // along with viewModelScope.
        sessionJob = viewModelScope.launch(Dispatchers.Default) {
            SessionRefresher(this@MainViewModel).refresh()
        }
    }
}
