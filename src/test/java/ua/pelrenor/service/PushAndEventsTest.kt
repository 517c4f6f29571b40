package ua.pelrenor.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.data.ApiService
import app.modules.AppModules
import app.navigation.BalanceScreen
import app.navigation.BonusesRoute
import app.navigation.CashBoxScreen
import app.navigation.CasinoRoute
import app.navigation.ChatScreen
import app.navigation.GameScreen
import app.navigation.GiftBoxesScreen
import app.navigation.HistoryOperationScreen
import app.navigation.LiveDealersScreen
import app.navigation.NavigateTo
import app.navigation.PersonalDataScreen
import app.navigation.PincoinsScreen
import app.navigation.ProfileScreen
import app.navigation.PromoDetailsScreen
import app.navigation.PromoScreen
import app.navigation.RegistrationScreen
import app.navigation.SecurityScreen
import app.navigation.TournamentDetailsScreen
import app.navigation.TournamentsScreen
import app.navigation.TvGamesScreen
import com.google.firebase.messaging.RemoteMessage
import globalevents.GlobalEventsViewModel
import globalevents.ShowModal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendStandIn
import testing.ActivitiesRule
import testing.BackendStandInRule
import testing.awaitMain
import testing.logInDemoPlayer
import testing.onWorker
import ua.pelrenor.data.network.retrofit.dto.request.AuthRequest
import ua.pelrenor.data.network.retrofit.dto.request.CashBoxLinkRequest
import ua.pelrenor.data.network.retrofit.dto.request.SendPromoCodeRequest
import ua.pelrenor.main.MainActivity
import ua.pelrenor.ui.views.modal.types.TextImageModalData

/** Pushes through FcmService and MainActivity, the events websocket of a logged-in player, and marketing actions. */
@RunWith(RobolectricTestRunner::class)
class PushAndEventsTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = ActivitiesRule()

    private val apiService get() = GlobalContext.get().get<ApiService>()
    private val events get() = GlobalContext.get().get<GlobalEventsViewModel>()
    private val baseUrl get() = System.getProperty(AppModules.API_PROPERTY)!!

    private fun logIn(): String {
        val token = logInDemoPlayer()!!
        onWorker { apiService.saveProfile(apiService.api.getProfile().body()) }
        return token
    }

    private fun startMain(intent: android.content.Intent? = null): MainActivity =
        activities.setup(MainActivity::class.java, intent).get()

    /** A push as FCM hands it to the service: its data and, for a notification message, the gcm.notification keys. */
    private fun push(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })

    private fun shownNotifications(service: FcmService) =
        shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun pushesShowTheirNotificationWhoseTapCarriesThePushToMainActivity() {
        val service = Robolectric.buildService(FcmService::class.java).create().get()

        // A marketing push with an image: shown with the picture; its tap carries the push's data.
        service.onMessageReceived(push(
            "gcm.n.e" to "1", "gcm.n.title" to "Weekend promo", "gcm.n.body" to "Double pincoins all weekend",
            "gcm.n.image" to "${baseUrl}img/weekend.png", "fire_push_type" to "openPromo", "promo_id" to "2",
        ))
        awaitMain { shownNotifications(service).size == 1 }
        val promo = shownNotifications(service).single()
        assertEquals("Weekend promo", promo.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Double pincoins all weekend", promo.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(promo.extras.get(Notification.EXTRA_PICTURE))
        val tap = shadowOf(promo.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertEquals("openPromo", tap.getStringExtra("fire_push_type"))
        assertEquals("2", tap.getStringExtra("promo_id"))

        // A chat push: "New message" with the operator's text, in the chat group with its summary.
        service.onMessageReceived(push("type" to "P.OTM", "event" to "add", "params" to """["Olena","Your deposit has arrived"]"""))
        awaitMain { shownNotifications(service).size == 3 }
        val chat = shownNotifications(service).first { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Your deposit has arrived" }
        assertEquals("New message", chat.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("chat", chat.group)
        assertEquals("P.OTM", shadowOf(chat.contentIntent).savedIntent.getStringExtra("type"))

        // The promo's tap, given to MainActivity after the chat push came in, still opens that promo (2) once the splash is done.
        startMain(shadowOf(promo.contentIntent).savedIntent)
        awaitRoute(PromoDetailsScreen.instance.route)
        runApp { compose.onAllNodesWithText("20 free spins in Fjord Fortune", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun pushesThatAreNotToBeShownAreDropped() {
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        // No body; a chat push of a kind the app does not show; any chat push while the chat is open.
        service.onMessageReceived(push("gcm.n.e" to "1", "gcm.n.title" to "Only a title"))
        service.onMessageReceived(push("type" to "P.OM", "event" to "add", "params" to """["Olena","Hello"]"""))
        events.currentRoute.value = ChatScreen.instance.route
        service.onMessageReceived(push("type" to "P.OTM", "event" to "add", "params" to """["Olena","Hello"]"""))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownNotifications(service).isEmpty())
    }

    @Test
    fun aLoggedInPlayersAccountEventsShowTheirModalSnackBarAndLogout() {
        startMain()
        val token = logIn()

        // A promo code's bonus: the "bonus added" modal; the balance change reaches the stored profile.
        runBlocking { apiService.api.sendPrmoCode(SendPromoCodeRequest("WELCOME100")) }
        awaitMain { (events.modalState.value as? ShowModal)?.modalData is TextImageModalData }
        assertEquals("Bonus added", ((events.modalState.value as ShowModal).modalData as TextImageModalData).title)

        // A deposit of 500 on the cash box page: a gift box snack bar on the main screen.
        val link = runBlocking { apiService.api.cashbox_link(CashBoxLinkRequest()).body()!!.url }
        OkHttpClient().newCall(Request.Builder().url(link).post(FormBody.Builder().add("amount", "500").add("action", "deposit").build()).build()).execute().close()
        runApp { compose.onAllNodesWithText("Gift boxes added: 1").fetchSemanticsNodes().isNotEmpty() }

        // Signed out from another session: the app drops its token.
        val other = runBlocking {
            apiService.apiService.login(AuthRequest(BackendStandIn.DEMO_LOGIN, BackendStandIn.DEMO_PASSWORD, "", "1080x2400", "other")).body()!!.token!!
        }
        OkHttpClient().newCall(Request.Builder().url("${baseUrl}api/v1/sessions/close").header("token", other).post(FormBody.Builder().build()).build()).execute().close()
        awaitMain { runBlocking { !apiService.isAuthorized() } }
        assertTrue(token.isNotEmpty())
    }

    @Test
    fun eachMarketingActionInADeepLinkOpensItsScreen() {
        val controller = activities.setup(MainActivity::class.java)
        val activity = controller.get()
        awaitRoute(CasinoRoute.CASINO.route)
        /** A marketing push's tap (its data as the intent's extras) reaching the running MainActivity. */
        fun open(vararg data: Pair<String, String>, route: String) {
            controller.newIntent(Intent(activity, MainActivity::class.java).apply { data.forEach { (k, v) -> putExtra(k, v) } })
            awaitRoute(route)
        }
        // A guest: an account screen opens the registration instead.
        open("action" to "openCashbox", route = RegistrationScreen.instance.route)
        open("action" to "openPromoID", "id" to "2", route = PromoDetailsScreen.instance.route)
        open("action" to "openTournamentID", "id" to "1", route = TournamentDetailsScreen.instance.route)
        open("action" to "openPromo", route = PromoScreen.instance.route)
        open("action" to "openTournament", route = TournamentsScreen.instance.route)
        open("action" to "openLiveCasino", route = LiveDealersScreen.instance.route)
        open("action" to "openTVGames", route = TvGamesScreen.instance.route)
        open("action" to "openCasino", route = CasinoRoute.CASINO.route)
        open("action" to "openReg", route = RegistrationScreen.instance.route)
        open("action" to "openMain", route = CasinoRoute.CASINO.route)
        // A link opens outside the app; the screen stays.
        controller.newIntent(Intent(activity, MainActivity::class.java).putExtra("action", "openLink").putExtra("url", "https://example.org/news"))
        var started: Intent? = null
        runApp { started = started ?: shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals("https://example.org/news", started!!.dataString)
        assertEquals(CasinoRoute.CASINO.route, events.currentRoute.value)
        // With no app that handles it, a link opens nothing and the app goes on.
        activities.withNoAppsToStart {
            controller.newIntent(Intent(activity, MainActivity::class.java).putExtra("action", "openLink").putExtra("url", "https://example.org/offline"))
            open("action" to "openPromo", route = PromoScreen.instance.route)
        }

        // A player: the account screens, a promo code to activate and a game.
        logIn()
        open("action" to "openPincoins", route = PincoinsScreen.instance.route)
        open("action" to "openProfile", route = ProfileScreen.instance.route)
        open("action" to "openBalance", route = BalanceScreen.instance.route)
        open("action" to "openBonuses", route = BonusesRoute.BONUSES.route)
        open("action" to "openHistory", route = HistoryOperationScreen.instance.route)
        open("action" to "openSecurity", route = SecurityScreen.instance.route)
        open("action" to "openProfileGiftboxes", route = GiftBoxesScreen.instance.route)
        open("action" to "openPersonalInfo", route = PersonalDataScreen.instance.route)
        open("action" to "activatePromoCode", "id" to "SPINS20", route = BonusesRoute.BONUSES.route)
        open("action" to "openCashbox", route = CashBoxScreen.instance.route)
        open("action" to "openSlots", "id" to "101", route = GameScreen.instance.route)
    }

    /** Runs the app (the compose clock and the main looper, which PushIntentHandler's delay polls on) until [route] shows. */
    private fun awaitRoute(route: String) = runApp({ "expected $route, shown ${events.currentRoute.value}" }) { events.currentRoute.value == route }

    private fun runApp(message: () -> String = { "timed out" }, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            compose.mainClock.advanceTimeBy(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(message(), done())
    }
}
