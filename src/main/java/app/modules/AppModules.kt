// App object: the Koin module AppInitializer starts: the stores, the backend API (Retrofit over OkHttp, Gson), the global event handling and the view models.
package app.modules

import android.content.Context
import api.PelrenorApi
import app.analytics.AnalyticsService
import app.auth.AuthViewModel
import auth.twofactor.TwoFactorViewModel
import app.recovery.NewPasswordViewModel
import app.recovery.RecoveryViewModel
import password.ChangePasswordViewModel
import app.data.ApiService
import app.mainscreen.MainViewModel
import app.network.ConnectivityHolder
import app.notification.GlobalDispatcherHolder
import app.profile2.ProfileRepository
import app.websocket2.WebSocketClient
import com.google.gson.Gson
import globalevents.GlobalEventsViewModel
import interceptors.ExceptionToResponseInterceptor
import interceptors.HeadersInterceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import app.games2.GamesViewModel
import androidx.lifecycle.viewModelScope
import app.config.ClientConfig
import app.registration.RegistrationViewModel
import account.verify.VerifyViewModel
import app.notifications.NotificationSettingsViewModel
import app.registration.loadPhoneCodes
import kotlinx.coroutines.launch
import app.chat.ChatViewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import tournament.TournamentViewModel
import tournaments.TournamentsViewModel
import app.gameplay.GameViewModel
import app.games.search.SearchViewModel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ua.pelrenor.R
import java.net.URL
import app.update.UpdateViewModel

/**
 * Holds the base-URL helpers and the Koin module. The module builds two API clients from the same
 * base URL, one with the player's token and one without.
 */
object AppModules {

    /** The system property that points the app at another backend (tests start the stand-in there). */
    const val API_PROPERTY = "pelrenor.api"

    /** The backend's base URL: the system property pelrenor.api, else the api_base_url resource. */
    fun baseUrl(context: Context): String =
        System.getProperty(API_PROPERTY)?.takeIf { it.isNotBlank() } ?: context.getString(R.string.api_base_url)

    /** The same base URL, read with the Context Koin holds (the events websocket is reached through it). */
    fun baseUrl(): String = baseUrl(GlobalContext.get().get<Context>())

    /** The forced update's download: the apk_download_url setting, resolved against the backend's base URL. */
    fun apkDownloadUrl(): String =
        URL(URL(baseUrl()), GlobalContext.get().get<Context>().getString(R.string.apk_download_url)).toString()

    /** PelrenorApi over one OkHttp client; tokenEnabled says whether requests carry the player's token. */
    private fun Scope.pelrenorApi(tokenEnabled: Boolean): PelrenorApi {
        // Each call builds its own OkHttp client. OkHttp runs application interceptors in the
        // order they are added, so ExceptionToResponseInterceptor wraps HeadersInterceptor.
        val client = OkHttpClient.Builder()
            .addInterceptor(get<ExceptionToResponseInterceptor>())
            .addInterceptor(get<HeadersInterceptor>().apply { this.tokenEnabled = tokenEnabled })
            .build()
        // The base URL is read from the Context on every build. Retrofit rejects a base URL whose
        // path does not end in "/", so both the property and the resource must end that way.
        return Retrofit.Builder()
            .baseUrl(baseUrl(androidContext()))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .build()
            .create(PelrenorApi::class.java)
    }

    /**
     * single keeps one instance per Koin container, factory makes a new one on every get, and
     * viewModel ties an instance to the ViewModel owner that asks for it.
     */
    val appModule: Module = module {
        single { Gson() }
        single { ProfileRepository(androidContext()) }
        // This is a factory because pelrenorApi sets tokenEnabled on the instance it gets. Each
        // client therefore has its own HeadersInterceptor, and the authed and open clients do not
        // overwrite each other's flag.
        factory { HeadersInterceptor(get()) }
        factory { ExceptionToResponseInterceptor() }
        // The two clients differ only in tokenEnabled and are told apart by these qualifiers.
        // Asking for PelrenorApi without a qualifier resolves neither.
        single(named("authed")) { pelrenorApi(tokenEnabled = true) }
        single(named("open")) { pelrenorApi(tokenEnabled = false) }
        single { WebSocketClient(get()) }
        // ApiService takes its arguments by position: the token-carrying API first, then the open
        // one.
        single { ApiService(get(named("authed")), get(named("open")), get(), get()) }
        // GlobalEventsViewModel is a single, not a viewModel, so one instance lives as long as the
        // Koin container rather than a screen.
        single { GlobalEventsViewModel(androidContext(), get()) }
        single { GlobalDispatcherHolder(get()) }
        single { ConnectivityHolder(androidContext()) }
        single { AnalyticsService() }
        viewModel { MainViewModel(get()) }
        viewModel { AuthViewModel(androidContext()) }
        // Both constructor arguments come from the caller's parameters (parametersOf), so a caller
        // that passes too few fails when the view model is resolved.
        viewModel { params -> GamesViewModel(params.get(), params.get()) }
        viewModel { UpdateViewModel(androidContext()) }
        single { ClientConfig() }
        // The phone codes start loading in the view model's own scope as soon as it is created.
        // Construction does not wait for them, and the load is cancelled when the view model is
        // cleared.
        viewModel { RegistrationViewModel(androidContext()).apply { viewModelScope.launch { loadPhoneCodes() } } }
        viewModel { VerifyViewModel() }
        viewModel { NotificationSettingsViewModel() }
        viewModel { TwoFactorViewModel() }
        viewModel { RecoveryViewModel() }
        viewModel { NewPasswordViewModel(androidContext()) }
        viewModel { ChangePasswordViewModel() }
        viewModel { TournamentsViewModel() }
        // TournamentViewModel, GameViewModel and SearchViewModel each take one argument that the
        // caller must supply.
        viewModel { params -> TournamentViewModel(params.get()) }
        viewModel { params -> GameViewModel(params.get()) }
        viewModel { params -> SearchViewModel(params.get()) }
        viewModel { history.HistoryViewModel() }
        viewModel { app.tickets.paging.ChargePagingViewModel() }
        viewModel { sessions.SessionsViewModel() }
        viewModel { app.phone.PhoneViewModel(get()) }
        viewModel { balance.BalanceViewModel() }
        viewModel { app.cashbox.CashBoxViewModel() }
        viewModel { app.verification.VerificationViewModel() }
        viewModel { app.giftbox.GiftBoxViewModel() }
        viewModel { app.promo.PromoListViewModel() }
        // PromoViewModel and BonusViewModel each need two caller-supplied arguments.
        viewModel { params -> app.promo.PromoViewModel(params.get(), params.get()) }
        viewModel { params -> i8.BonusViewModel(params.get(), params.get()) }
        viewModel { ChatViewModel() }
        viewModel { profilepage.ProfilePageViewModel() }
    }
}
