package app.auth

import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.data.ApiService
import auth.twofactor.TwoFactorViewModel
import auth.twofactor.confirmSms2Fa
import auth.twofactor.disableTwoFactor
import auth.twofactor.enableTwoFactor
import globalevents.GlobalEventsViewModel
import globalevents.ShowModal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendStandIn
import testing.ActivitiesRule
import testing.BackendStandInRule
import testing.awaitMain
import ua.pelrenor.main.MainActivity

/** Log in (sheet of the main screen), log out, and two-factor authentication on and off, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AuthTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Order 1 places it inside the compose rule, which keeps the default order.
     */
    @get:Rule(order = 1)
    val activities = ActivitiesRule()

    /**
     * get() returns the activity that the rule's controller set up.
     */
    private fun start(): MainActivity = activities.setup(MainActivity::class.java).get()

    private val apiService get() = GlobalContext.get().get<ApiService>()

    /**
     * Polls for up to 30 s for any node with exactly this text. On timeout it prints the current
     * route and every root's text tree, then rethrows so the test still fails with the original
     * error.
     */
    private fun waitForText(text: String) = try {
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        println("route: " + GlobalContext.get().get<GlobalEventsViewModel>().currentRoute.value)
        println(compose.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().joinToString("\n") { it.printTexts() })
        throw e
    }

    /**
     * Prints each node's text, joined with commas, then its children's in brackets: a node "Menu"
     * with one childless child "Casino" prints "Menu [Casino []]".
     */
    private fun androidx.compose.ui.semantics.SemanticsNode.printTexts(): String =
        (config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.joinToString() ?: "") + " [" + children.joinToString(" ") { it.printTexts() } + "]"

    /** A plain activity for the view models (MainActivity's screen would take the navigation events). */
    private fun plainActivity(): ComponentActivity = activities.plain()

    /** Waits as awaitMain does, letting the main looper's clock run on (the view models' delays). */
    private fun awaitRunning(done: () -> Boolean) = awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * Matches a text field by its label and fails if several fields carry that text.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    @Test
    fun logsInFromTheMainScreensSheetAndLogsOutFromSecurity() {
        start()
        waitForText("Register")
        // Requiring a click action as well as the text picks the entry button rather than some
        // other label saying Log in.
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        waitForText("Phone or email")
        // Both fields must hold text before the button lets the login go.
        compose.onAllNodesWithText("Log in").fetchSemanticsNodes().size.let { assertTrue(it >= 2) }
        // The sheet's button is the last Log in node in tree order, because the entry that opened
        // the sheet also says Log in.
        val button = compose.onAllNodesWithText("Log in")[compose.onAllNodesWithText("Log in").fetchSemanticsNodes().size - 1]
        button.assertIsNotEnabled()
        field("Phone or email").performTextInput(BackendStandIn.DEMO_LOGIN)
        field("Password").performTextInput(BackendStandIn.DEMO_PASSWORD)
        button.performClick()
        // Logged in: the sheet closes and the top bar shows the balance instead of the entries.
        waitForText("1000.0 UAH")
        // The sheet's field label must be gone before the missing entries are checked.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Phone or email").fetchSemanticsNodes().isEmpty() }
        assertTrue(compose.onAllNodesWithText("Register").fetchSemanticsNodes().isEmpty())

        compose.onNodeWithText("Menu").performClick()
        waitForText("Security")
        compose.onNodeWithText("Security").performClick()
        waitForText("Log out")
        compose.onNodeWithText("Log out").performClick()
        waitForText("Register")
        // The logout has also cleared what makes the API service report itself authorized.
        assertFalse(runBlocking { apiService.isAuthorized() })
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndAPhoneLogsInToo() {
        val vm = plainActivity().getViewModel<AuthViewModel>()
        val messages = mutableListOf<String>()
        // Collected on the main dispatcher, whose work Robolectric runs on the main looper; idling
        // it here gets the collection running before the first login.
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main)
        val job = scope.launch { vm.messagesFlow.collect { messages += it } }
        shadowOf(Looper.getMainLooper()).idle()

        // onLogin takes state holders, so the plain strings are wrapped.
        vm.onLogin(androidx.compose.runtime.mutableStateOf(BackendStandIn.DEMO_LOGIN), androidx.compose.runtime.mutableStateOf("wrong-one"))
        // Waits for the server's message and for the end of loading before the next login starts.
        awaitMain { messages.contains("Wrong login or password") && !vm.isLoading.value }
        assertFalse(runBlocking { apiService.isAuthorized() })

        vm.onLogin(androidx.compose.runtime.mutableStateOf(BackendStandIn.DEMO_PHONE), androidx.compose.runtime.mutableStateOf(BackendStandIn.DEMO_PASSWORD))
        // A stored profile means the phone login went through.
        awaitMain { runBlocking { apiService.profile.profile.first() } != null }
        assertTrue(runBlocking { apiService.isAuthorized() })
        assertEquals(BackendStandIn.DEMO_PHONE, runBlocking { apiService.profile.profile.first() }?.phone)
        // The collector runs in a scope of its own that is not tied to the test, so it is
        // cancelled here.
        job.cancel()
    }

    @Test
    fun twoFactorTurnsOnAndTurnsOffOnlyWithTheRightSmsCode() {
        val activity = plainActivity()
        // Logged in as the demo player before the two-factor view model is created.
        val auth = activity.getViewModel<AuthViewModel>()
        auth.onLogin(androidx.compose.runtime.mutableStateOf(BackendStandIn.DEMO_LOGIN), androidx.compose.runtime.mutableStateOf(BackendStandIn.DEMO_PASSWORD))
        awaitMain { runBlocking { apiService.profile.profile.first() } != null }
        val vm = activity.getViewModel<TwoFactorViewModel>()
        val uiController = GlobalContext.get().get<GlobalEventsViewModel>()

        vm.enableTwoFactor()
        // Both the flag and the end of loading are waited for before logging out.
        awaitRunning { vm.viewState.value.profile?.twoFactorAuthEnabled == true && !vm.viewState.value.loading }
        // The server keeps it: the next login reads it on again (the app's login has no code step).
        logOutAndIn(auth)
        awaitMain { vm.viewState.value.profile?.twoFactorAuthEnabled == true }

        // Turning it off sends a code and starts the resend timer; asking again before it ends is refused.
        vm.disableTwoFactor()
        // The code step is open and its countdown has time left.
        awaitMain { vm.viewState.value.resendInfo.resendAvailable && vm.viewState.value.resendInfo.timeRemainingMs > 0 }
        val code = backend.backend.lastSmsCode(BackendStandIn.DEMO_PHONE)!!
        // Asked again while the countdown is still running.
        vm.disableTwoFactor()
        awaitMain { uiController.modalState.value is ShowModal }
        // Refused without a new SMS, because the latest code is unchanged.
        assertEquals(code, backend.backend.lastSmsCode(BackendStandIn.DEMO_PHONE))
        // Closes the refusal so the wrong-code wait below sees a new modal.
        uiController.dismissAll()

        // A wrong code is refused and leaves it on; the right one turns it off.
        vm.confirmSms2Fa(if (code == "0000") "1111" else "0000")
        awaitMain { uiController.modalState.value is ShowModal && !vm.viewState.value.loading }
        // Still on after the wrong code.
        assertEquals(true, vm.viewState.value.profile?.twoFactorAuthEnabled)
        vm.confirmSms2Fa(code)
        awaitMain { vm.viewState.value.profile?.twoFactorAuthEnabled == false }
        // The code step closes once the right code succeeds.
        assertFalse(vm.viewState.value.resendInfo.resendAvailable)
        logOutAndIn(auth)
        awaitMain { vm.viewState.value.profile?.twoFactorAuthEnabled == false }
    }

    /**
     * Waits for both the authorization and the stored profile to go, so the profile wait after the
     * new login cannot be met by the old profile.
     */
    private fun logOutAndIn(auth: AuthViewModel) {
        auth.logout()
        awaitMain { !runBlocking { apiService.isAuthorized() } && runBlocking { apiService.profile.profile.first() } == null }
        auth.onLogin(androidx.compose.runtime.mutableStateOf(BackendStandIn.DEMO_LOGIN), androidx.compose.runtime.mutableStateOf(BackendStandIn.DEMO_PASSWORD))
        awaitMain { runBlocking { apiService.profile.profile.first() } != null }
    }
}
