package app.recovery

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.data.ApiService
import app.navigation.NavigateTo
import app.navigation.NewPasswordScreen
import app.navigation.SecurityScreen
import app.navigation.SplashScreen
import globalevents.GlobalEventsViewModel
import globalevents.ShowModal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.BackendStandInRule
import testing.awaitMain
import testing.onWorker
import ua.pelrenor.data.network.retrofit.dto.request.AuthRequest
import ua.pelrenor.data.network.retrofit.dto.request.EmailRegistrationRequest
import ua.pelrenor.data.network.retrofit.dto.request.PhoneRegistrationRequest
import ua.pelrenor.main.MainActivity
import ua.pelrenor.ui.views.textfield.PhoneValue

/** Password recovery by phone code and by email, the new password, and the change of a password, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecoveryTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    /**
     * The empty rule builds no activity; it works with whatever activities the test builds through
     * Robolectric.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Records every controller built, so tearDown can take each one through pause, stop and
     * destroy.
     */
    private val activities = mutableListOf<ActivityController<*>>()

    /**
     * setup() takes the activity through create, start and resume before get() returns it.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also { activities += it }.setup().get()

    @After
    fun tearDown() {
        // Idling the main looper after destruction lets any posted work run before stopKoin clears
        // the global context.
        activities.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    /**
     * Both getters resolve on each access instead of caching, so they follow the Koin context that
     * is current in this test.
     */
    private val apiService get() = GlobalContext.get().get<ApiService>()
    private val uiController get() = GlobalContext.get().get<GlobalEventsViewModel>()

    private fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * On a timeout this prints the current route and the text tree of each root, then rethrows so
     * the test still fails.
     */
    private fun waitFor(done: () -> Boolean) = try {
        compose.waitUntil(30_000, done)
    } catch (e: Throwable) {
        println("route: " + uiController.currentRoute.value)
        println(compose.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().joinToString("\n") { it.printTexts() })
        throw e
    }

    /**
     * Recursive: a node's texts come first and its children follow in brackets; a node "A" with
     * one childless child "B" prints "A [B []]".
     */
    private fun androidx.compose.ui.semantics.SemanticsNode.printTexts(): String =
        (config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.joinToString() ?: "") + " [" + children.joinToString(" ") { it.printTexts() } + "]"

    /** A plain activity for the view models (MainActivity's screen would take the navigation events). */
    private fun plainActivity(): ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).also { activities += it }.setup().get()

    /**
     * hasText matches whole texts by default, so "Password" does not find the "Repeat password"
     * field.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    /** A new player with this phone (its password comes by SMS), so that no other test's player changes. */
    private fun registerPhone(phone: String) = runBlocking {
        assertTrue(apiService.registrationApi.registerPhone(PhoneRegistrationRequest(phone, false, "", "1080x2400", "casino")).isSuccessful)
    }

    /**
     * Returns the result instead of asserting it, so the same helper checks both that a password
     * works and that it no longer does.
     */
    private fun canLogIn(login: String, password: String) = runBlocking {
        apiService.auth.login(AuthRequest(login, password, "", "1080x2400", "test")).isSuccessful
    }

    @Test
    fun recoversByPhoneCodeFromTheLoginSheetAndLogsInWithTheNewPassword() {
        start()
        waitForText("Register")
        registerPhone("+380671112233")
        // The registration password comes by SMS, so before recovery the last code sent to this
        // number is the old password.
        val oldPassword = backend.backend.lastSmsCode("+380671112233")!!
        // More than one node can read "Log in"; requiring a click action picks the button.
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        waitForText("Forgot password?")
        compose.onNodeWithText("Forgot password?").performClick()
        waitForText("Account recovery")
        // Only the national part is typed; the code read at 116 is sent to the full +380 number.
        field("Phone number").performTextInput("671112233")
        compose.onNodeWithText("Send").performClick()
        waitForText("We have sent you a code")
        // Read after Send, so this is the recovery code, not the registration password.
        val code = backend.backend.lastSmsCode("+380671112233")!!
        field("Code").performTextInput(code)
        compose.onNodeWithText("Next").performClick()
        waitForText("New password")
        field("Password").performTextInput("fresh-pass1")
        field("Repeat password").performTextInput("fresh-pass1")
        compose.onNodeWithText("Confirm").performClick()
        // Set and logged in: the top bar shows the player's balance instead of the entries.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Register").fetchSemanticsNodes().isEmpty() }
        assertTrue(runBlocking { apiService.isAuthorized() })
        assertTrue(canLogIn("+380671112233", "fresh-pass1"))
        assertFalse(canLogIn("+380671112233", oldPassword))
    }

    @Test
    fun theCodeIsCheckedAndANewOneComesOnlyAfterItsTimer() {
        registerPhone("+380671112244")
        val vm = plainActivity().getViewModel<RecoveryViewModel>()
        // The country list loads asynchronously; PhoneValue at 135 needs its "+380" item.
        awaitMain { vm.viewState.value.phoneCodeItems.isNotEmpty() }
        val phone = PhoneValue(vm.phoneCodeItems.value.first { it.data.code == "+380" }, "671112244")

        // An invalid email sends the code to the phone.
        vm.restoreByEmail(phone, "not-an-email")
        // Waiting for a running timer as well makes the resend at 141 fall inside the timer.
        awaitMain { vm.viewState.value.phoneViewState.smsSent && vm.viewState.value.phoneViewState.resendRemainingMs > 0 }
        val code = backend.backend.lastSmsCode("+380671112244")!!
        vm.resendCode(phone)
        // A modal with loading finished ends the refused resend; 143 checks that no new code was
        // sent.
        awaitMain { uiController.modalState.value is ShowModal && !vm.viewState.value.loading }
        assertEquals(code, backend.backend.lastSmsCode("+380671112244"))
        uiController.dismissAll()

        // Picks a code that surely differs from the real one: "1111" when the real code is "0000",
        // otherwise "0000".
        vm.enterCode(if (code == "0000") "1111" else "0000")
        awaitMain { uiController.modalState.value is ShowModal && !vm.viewState.value.loading }
        // The wrong code keeps the flow on the code step.
        assertTrue(vm.viewState.value.phoneViewState.smsSent)
        // Drains the queued navigation events so the tryReceive at 153 sees only the event from
        // the correct code.
        while (uiController.navigator.events.tryReceive().isSuccess) Unit

        vm.enterCode(code)
        awaitMain { !vm.viewState.value.phoneViewState.smsSent }
        // The cast fails the test if the next event is anything but a NavigateTo.
        val route = (uiController.navigator.events.tryReceive().getOrNull() as NavigateTo).route
        assertTrue(route, route.startsWith("new_password/"))

        // The hash sets the password once; the two copies must agree.
        val setter = GlobalContext.get().get<NewPasswordViewModel>()
        // The part after "new_password/" is the hash; two different passwords only set the
        // message.
        setter.setNewPassword(route.removePrefix("new_password/"), "fresh-pass2", "other-pass2")
        awaitMain { setter.message.value.isNotEmpty() }
        assertEquals("The passwords differ", setter.message.value)
        setter.setNewPassword(route.removePrefix("new_password/"), "fresh-pass2", "fresh-pass2")
        // A successful set logs the app in, so authorization marks the end.
        awaitMain { runBlocking { apiService.isAuthorized() } }
        // The login is given without the plus sign.
        assertTrue(canLogIn("380671112244", "fresh-pass2"))
    }

    @Test
    fun recoveryByEmailSendsALinkWhoseHashOpensTheNewPasswordScreen() {
        // The registration result is not checked here; the email login at 191 proves the player
        // exists.
        runBlocking {
            apiService.registrationApi.registerEmail(EmailRegistrationRequest("mail-reset@pelrenor.test", "first-pass", false, "", "1080x2400", "casino"))
        }
        start()
        waitForText("Register")
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        waitForText("Forgot password?")
        compose.onNodeWithText("Forgot password?").performClick()
        waitForText("Account recovery")
        field("Email").performTextInput("mail-reset@pelrenor.test")
        compose.onNodeWithText("Send").performClick()
        // The letter sent, the app says so and leaves the recovery screen.
        waitForText("A letter with the recovery link was sent to mail-reset@pelrenor.test")
        // Waits with the diagnostic helper until the recovery screen has closed.
        waitFor { compose.onAllNodesWithText("Account recovery").fetchSemanticsNodes().isEmpty() }

        // The mailed link's hash opens the new_password route, as the code step opens it with its hash.
        val hash = backend.backend.lastRestoreHash("mail-reset@pelrenor.test")!!
        // Builds the same "base/hash" route shape that the code step produced at 153.
        uiController.navigateTo(NewPasswordScreen.instance.baseRoute + "/" + hash)
        waitForText("New password")
        field("Password").performTextInput("second-pass")
        field("Repeat password").performTextInput("second-pass")
        compose.onNodeWithText("Confirm").performClick()
        // Both conditions must hold: the entries are gone and the API service holds an
        // authorization.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Register").fetchSemanticsNodes().isEmpty() && runBlocking { apiService.isAuthorized() } }
        assertTrue(canLogIn("mail-reset@pelrenor.test", "second-pass"))
        assertFalse(canLogIn("mail-reset@pelrenor.test", "first-pass"))
    }

    @Test
    fun aLoggedInPlayerChangesThePasswordOnlyWithTheCurrentOne() {
        onWorker {
            val answer = apiService.registrationApi.registerEmail(EmailRegistrationRequest("change@pelrenor.test", "first-pass", false, "", "1080x2400", "casino"))
            // Saving the token before start() makes the app open already logged in; a null body
            // saves a null token.
            apiService.saveToken(answer.body()?.token)
        }
        start()
        // Navigating only once the route is set and past the splash keeps the start-up navigation
        // from replacing the security screen.
        compose.waitUntil(30_000) { uiController.currentRoute.value.let { it.isNotEmpty() && it != SplashScreen.instance.route } }
        uiController.navigateTo(SecurityScreen.instance.route)
        waitForText("Change password")
        compose.onNodeWithText("Change password").performClick()
        waitForText("Confirm password")
        // "Password" takes the current password; "Confirm password" and "Repeat password" take the
        // new one.
        field("Password").performTextInput("wrong-pass")
        field("Confirm password").performTextInput("second-pass")
        field("Repeat password").performTextInput("second-pass")
        compose.onNodeWithText("Save").performClick()
        waitForText("The current password is wrong")
        assertFalse(canLogIn("change@pelrenor.test", "second-pass"))
        // The error modal is dismissed before the retry; the two new-password fields keep their
        // text.
        uiController.dismissAll()

        // performTextInput appends, so the wrong password is cleared first.
        field("Password").performTextClearance()
        field("Password").performTextInput("first-pass")
        compose.onNodeWithText("Save").performClick()
        // The change's message shows in the main screen's snack bar.
        waitForText("The password is changed")
        assertTrue(canLogIn("change@pelrenor.test", "second-pass"))
        assertFalse(canLogIn("change@pelrenor.test", "first-pass"))
    }
}
