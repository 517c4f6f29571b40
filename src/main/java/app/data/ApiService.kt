// App class: the one service the view models reach the backend and the stored session through (also named repository.ApiService and data.ApiService).
package app.data

import androidx.datastore.preferences.core.edit
import api.PelrenorApi
import app.chat.ChatSessionProvider
import app.profile2.ProfileRepository
import app.profile2.saveRecoveryByPhoneInfo
import com.google.gson.Gson
import ua.pelrenor.data.local.preferences.values.RecoveryByPhoneInfo
import app.websocket2.WebSocketClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import ua.pelrenor.data.network.websocket.dto.WebSocketEvent

/**
 * [api] sends the player's token (HeadersInterceptor.tokenEnabled), [apiService] does not; both are
 * api.PelrenorApi over the one base URL. [profile] keeps the token and the profile.
 */
class ApiService(
    val api: PelrenorApi,
    val apiService: PelrenorApi,
    val profile: ProfileRepository,
    private val webSocket: WebSocketClient,
) {
    /** The authed API under the names its callers use. */
    val authApiService: PelrenorApi get() = api
    val pelrenorApi: PelrenorApi get() = api

    /** Calls made before a player has a token (log in, registration, phone codes) go without one. */
    val auth: PelrenorApi get() = apiService
    val registrationApi: PelrenorApi get() = apiService
    val phoneCodesApi: PelrenorApi get() = apiService

    /** The player's calls, with the token, under the names their callers use. */
    val profileApi: PelrenorApi get() = api
    val service: PelrenorApi get() = api
    val sessionService: PelrenorApi get() = api

    /** Favourite games under the name the games list uses: marks or unmarks one game. */
    val favorites: Favorites get() = Favorites(api)

    class Favorites(private val api: PelrenorApi) {
        suspend fun setFavorite(gameId: Long?, favorite: Boolean) = api.markFavorite(gameId, favorite)
    }

    /** The profile store under the names its callers use. */
    val profileStorage: ProfileRepository get() = profile
    val profileCache: ProfileRepository get() = profile

    /** The device key and install metrics a registration sends. */
    val deviceInfo = DeviceInfo(profile)

    /** The stored state of a password recovery by phone. */
    val recoveryByPhoneInfo: Flow<RecoveryByPhoneInfo?> get() = profile.recoveryInfo

    /** Login state: true while a token is stored. */
    val authState = AuthState(profile.authToken.map { !it.isNullOrEmpty() })

    /** Emits after every login and logout. */
    val actionTrigger = ActionTrigger()

    /** The events of the events websocket. */
    val eventBus = EventBus(webSocket.eventFlow)

    /** The events of the events websocket under the name the balance screen uses. */
    val notifier: EventBus get() = eventBus

    /** The events an open web page waits for (a deposit's status while the cash box page is open). */
    val webEvents = WebEvents(webSocket.eventFlow)

    /** Builds the support chat's session (ChatViewModel). */
    val sessionProvider = ChatSessionProvider(api, profile)

    class AuthState(val isLoggedIn: Flow<Boolean>)

    class ActionTrigger {
        internal val flow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val events: SharedFlow<Unit> get() = flow
    }

    class EventBus(val events: Flow<WebSocketEvent>)

    class WebEvents(val updates: Flow<WebSocketEvent>)

    fun profileRepository(): ProfileRepository = profile

    /** The profile store under the name the registration and contacts screens use. */
    val profileRepository: ProfileRepository get() = profile

    /** Whether a player is logged in, as the game and tournament lists combine it. */
    fun deviceId(): Flow<Boolean> = authState.isLoggedIn

    fun deviceIdRepository(): Flow<Boolean> = authState.isLoggedIn

    /** Keeps (or, with null, drops) the state of a password recovery by phone. */
    suspend fun saveRecoveryByPhoneInfo(info: RecoveryByPhoneInfo?) {
        profile.getSessionStore(profile.appContext).edit {
            if (info == null) it.remove(ProfileRepository.recoveryInfoKey) else it.saveRecoveryByPhoneInfo(Gson().toJson(info))
        }
    }

    suspend fun isAuthorized(): Boolean = authState.isLoggedIn.first()

    /** Marketing actions that need a player run only when one is logged in. */
    suspend fun checkBonus(): Boolean = isAuthorized()

    /** Without a player, games open in demo mode. */
    fun isDemoMode(): Flow<Boolean> = authState.isLoggedIn.map { !it }

    suspend fun saveProfile(profile: Profile?) {
        this.profile.saveProfile(profile)
    }

    suspend fun saveToken(token: String?) {
        storeToken(token)
        actionTrigger.flow.tryEmit(Unit)
        refreshSession()
    }

    private suspend fun storeToken(token: String?) {
        profile.getInternalStore(profile.appContext).edit {
            if (token == null) it.remove(ProfileRepository.authTokenKey) else it[ProfileRepository.authTokenKey] = token
        }
    }

    /** Drops the token and the stored profile and closes the events socket. */
    suspend fun onLoggedOut() {
        storeToken(null)
        profile.saveProfile(null)
        webSocket.brokerId = null
        webSocket.brokerToken = null
        webSocket.closeSocket()
        actionTrigger.flow.tryEmit(Unit)
    }

    /**
     * With a player logged in, fetches the events broker's credentials and (re)connects the events
     * socket; without one, closes it.
     */
    suspend fun refreshSession() {
        if (!isAuthorized()) {
            webSocket.closeSocket()
            return
        }
        val response = api.getBrokerCredentials()
        val credentials = response.body()
        if (response.isSuccessful && credentials != null) {
            webSocket.brokerId = credentials.brokerId
            webSocket.brokerToken = credentials.brokerToken
            webSocket.connect()
        }
    }
}
