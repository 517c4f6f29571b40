package balance

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.cashbox.CashBoxViewModel
import app.data.ApiService
import app.navigation.NavigateTo
import com.google.gson.Gson
import globalevents.GlobalEventsViewModel
import globalevents.ShowModal
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendStandIn
import testing.ActivitiesRule
import testing.BackendStandInRule
import testing.awaitMain
import testing.logInDemoPlayer
import ua.pelrenor.data.network.websocket.dto.TurnoverEvent
import ua.pelrenor.ui.views.modal.types.ErrorModalData
import ua.pelrenor.ui.views.modal.types.TurnoverModalData
import ua.pelrenor.ui.web.WebViewInitData
import java.net.URLDecoder

/** Balance, pincoins exchange, cash box and the turnover popup against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BalanceTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = ActivitiesRule()

    private fun newActivity(): ComponentActivity = activities.plain()

    private val apiService get() = GlobalContext.get().get<ApiService>()
    private val uiController get() = GlobalContext.get().get<GlobalEventsViewModel>()
    private val demo get() = backend.backend.world.byLogin(BackendStandIn.DEMO_LOGIN)!!

    /** Logs the demo player in with [balance] UAH and [pinCoins] pincoins and no bonus. */
    private fun logIn(balance: Double, pinCoins: Int) {
        synchronized(backend.backend.world) {
            demo.balance = balance
            demo.pinCoins = pinCoins
            demo.pinCoinsEarned = pinCoins
            demo.bonuses.clear()
        }
        logInDemoPlayer()
    }

    private fun errorShown(): String? = ((uiController.modalState.value as? ShowModal)?.modalData as? ErrorModalData)?.description

    @Test
    fun balanceAndTooltipShowTheBackendsFiguresAndPincoinsBuyBonusMoney() {
        logIn(balance = 1000.0, pinCoins = 250)
        val activity = newActivity()
        activity.setContent { BalanceScreen() }
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Balance: 1000.00 UAH").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Pincoins: 250").assertExists()
        compose.onNodeWithText("Level: Silver").assertExists()
        compose.onNodeWithContentDescription("Info").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Wagered 0.00 of 0.00 UAH").fetchSemanticsNodes().isNotEmpty() }

        // Silver exchanges at 8:1: 200 pincoins for 25 UAH of bonus money.
        val pincoins = newActivity()
        pincoins.setContent { PincoinsScreen() }
        // The preloader takes every tap while the view model loads the tooltip data, as it does for a player, so its
        // loading flag is waited for too (the screen's combined state lags behind it). The nodes are fetched first:
        // that runs the main looper, which brings the answers in.
        val pincoinsModel = pincoins.getViewModel<BalanceViewModel>()
        compose.waitUntil(30_000) {
            compose.onAllNodesWithText("200 pincoins for 25.00 bonus").fetchSemanticsNodes().isNotEmpty() && !pincoinsModel.loading.value
        }
        compose.onNodeWithText("Rate 8:1, wager x3.0").assertExists()
        compose.onNodeWithText("200 pincoins for 25.00 bonus").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Pincoins: 50").fetchSemanticsNodes().isNotEmpty() }
        synchronized(backend.backend.world) {
            assertEquals(50, demo.pinCoins)
            assertEquals(25.0, demo.bonuses.single().amount, 0.001)
        }
    }

    @Test
    fun tooFewPincoinsOrAnAmountNotOfferedAreRefused() {
        logIn(balance = 1000.0, pinCoins = 150)
        val vm = newActivity().getViewModel<BalanceViewModel>()
        awaitMain { vm.uiState.value.pinCoinsParams != null && !vm.uiState.value.loading }
        assertEquals(listOf(true, false, false, false), vm.uiState.value.pinCoinsParams!!.sums!!.map { it.active })

        vm.exchange(200)
        awaitMain { errorShown() != null }
        assertEquals("Not enough pincoins", errorShown())
        uiController.dismissAll()
        vm.exchange(150)
        awaitMain { errorShown() != null }
        assertEquals("This amount cannot be exchanged", errorShown())
        synchronized(backend.backend.world) {
            assertEquals(150, demo.pinCoins)
            assertTrue(demo.bonuses.isEmpty())
        }
        assertEquals(150, vm.uiState.value.pinCoinsParams!!.pinCoinsBalance)
    }

    /** The cash box sheet's link, opened in the web view in place of the sheet. */
    private fun cashBoxLink(vm: CashBoxViewModel, amount: Int, tabType: Int): String {
        val events = uiController.navigator.events
        vm.openCashBox(amount, tabType, "Withdraw")
        var event: Any? = null
        awaitMain { if (event == null) event = events.tryReceive().getOrNull(); event != null }
        val navigation = event as NavigateTo
        assertEquals("cash_box/{amount}/{tabType}", navigation.popUpToRoute)
        assertTrue(navigation.inclusive)
        assertTrue(navigation.route.startsWith("web_view/"))
        val initData = Gson().fromJson(URLDecoder.decode(navigation.route.removePrefix("web_view/"), "UTF-8"), WebViewInitData::class.java)
        assertEquals("CASH_BOX_WEB_VIEW_TAG", initData.tag)
        assertTrue(initData.back)
        return initData.url
    }

    @Test
    fun theCashBoxLinkOpensInTheWebViewAndCancellingAWithdrawalReturnsTheMoney() {
        logIn(balance = 1000.0, pinCoins = 0)
        val vm = newActivity().getViewModel<CashBoxViewModel>()
        val balance = newActivity().getViewModel<BalanceViewModel>()
        awaitMain { balance.uiState.value.toolTipData?.balance == 1000.0 && backend.backend.eventsConnected(BackendStandIn.DEMO_LOGIN) }
        val url = cashBoxLink(vm, 700, 1)
        assertTrue(url, url.contains("/cashbox/"))
        assertTrue(url, url.endsWith("?amount=700"))

        // The player withdraws 300 on the cash box page; the money leaves the balance at once.
        val http = OkHttpClient()
        http.newCall(Request.Builder().url(url).post(FormBody.Builder().add("amount", "300").add("action", "withdraw").build()).build()).execute().close()
        val withdrawal = synchronized(backend.backend.world) { demo.operations.last() }
        assertEquals(700.0, synchronized(backend.backend.world) { demo.balance }, 0.001)
        // The backend's player update over the events socket reloads the balance screen's figures.
        awaitMain { balance.uiState.value.toolTipData?.balance == 700.0 }

        // The popup's cancel (left button, or closing it) asks the backend to cancel: the money comes back.
        uiController.handleWebSocketEvent(TurnoverEvent(withdrawal.id))
        val popup = (uiController.modalState.value as ShowModal).modalData as TurnoverModalData
        assertEquals("Cancel the withdrawal", popup.leftButtonText)
        popup.cancelMoneyOut()
        awaitMain { synchronized(backend.backend.world) { demo.balance } == 1000.0 }
        assertEquals(3, synchronized(backend.backend.world) { withdrawal.statusInt })

        // A withdrawal already cancelled cannot be cancelled again.
        popup.cancelMoneyOut()
        awaitMain { errorShown() != null }
        assertEquals("This withdrawal can no longer be cancelled", errorShown())
        assertEquals(1000.0, synchronized(backend.backend.world) { demo.balance }, 0.001)
    }
}
