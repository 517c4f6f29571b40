package app.recovery

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.data.ApiService
import app.navigation.NavigateTo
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
import password.ChangePasswordViewModel
import testing.BackendStandInRule
import testing.awaitMain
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

    @get:Rule
    val compose = createEmptyComposeRule()

    private val activities = mutableListOf<ActivityController<*>>()

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also { activities += it }.setup().get()

    @After
    fun tearDown() {
        activities.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    private val apiService get() = GlobalContext.get().get<ApiService>()
    private val uiController get() = GlobalContext.get().get<GlobalEventsViewModel>()

    private fun waitForText(text: String) = try {
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        println("route: " + uiController.currentRoute.value)
        println(compose.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().joinToString("\n") { it.printTexts() })
        throw e
    }

    private fun androidx.compose.ui.semantics.SemanticsNode.printTexts(): String =
        (config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.joinToString() ?: "") + " [" + children.joinToString(" ") { it.printTexts() } + "]"

    /** A plain activity for the view models (MainActivity's screen would take the navigation events). */
    private fun plainActivity(): ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).also { activities += it }.setup().get()

    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    /** A new player with this phone (its password comes by SMS), so that no other test's player changes. */
    private fun registerPhone(phone: String) = runBlocking {
        assertTrue(apiService.registrationApi.registerPhone(PhoneRegistrationRequest(phone, false, "", "1080x2400", "casino")).isSuccessful)
    }

    private fun canLogIn(login: String, password: String) = runBlocking {
        apiService.auth.login(AuthRequest(login, password, "", "1080x2400", "test")).isSuccessful
    }

    @Test
    fun recoversByPhoneCodeFromTheLoginSheetAndLogsInWithTheNewPassword() {
        start()
        waitForText("Register")
        registerPhone("+380671112233")
        val oldPassword = backend.backend.lastSmsCode("+380671112233")!!
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        waitForText("Forgot password?")
        compose.onNodeWithText("Forgot password?").performClick()
        waitForText("Account recovery")
        field("Phone number").performTextInput("671112233")
        compose.onNodeWithText("Send").performClick()
        waitForText("We have sent you a code")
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
        awaitMain { vm.viewState.value.phoneCodeItems.isNotEmpty() }
        val phone = PhoneValue(vm.phoneCodeItems.value.first { it.data.code == "+380" }, "671112244")

        // An invalid email sends the code to the phone.
        vm.restoreByEmail(phone, "not-an-email")
        awaitMain { vm.viewState.value.phoneViewState.smsSent && vm.viewState.value.phoneViewState.resendRemainingMs > 0 }
        val code = backend.backend.lastSmsCode("+380671112244")!!
        vm.resendCode(phone)
        awaitMain { uiController.modalState.value is ShowModal && !vm.viewState.value.loading }
        assertEquals(code, backend.backend.lastSmsCode("+380671112244"))
        uiController.dismissAll()

        vm.enterCode(if (code == "0000") "1111" else "0000")
        awaitMain { uiController.modalState.value is ShowModal && !vm.viewState.value.loading }
        assertTrue(vm.viewState.value.phoneViewState.smsSent)
        while (uiController.navigator.events.tryReceive().isSuccess) Unit

        vm.enterCode(code)
        awaitMain { !vm.viewState.value.phoneViewState.smsSent }
        val route = (uiController.navigator.events.tryReceive().getOrNull() as NavigateTo).route
        assertTrue(route, route.startsWith("new_password/"))

        // The hash sets the password once; the two copies must agree.
        val setter = GlobalContext.get().get<NewPasswordViewModel>()
        setter.setNewPassword(route.removePrefix("new_password/"), "fresh-pass2", "other-pass2")
        awaitMain { setter.message.value.isNotEmpty() }
        assertEquals("The passwords differ", setter.message.value)
        setter.setNewPassword(route.removePrefix("new_password/"), "fresh-pass2", "fresh-pass2")
        awaitMain { runBlocking { apiService.isAuthorized() } }
        assertTrue(canLogIn("380671112244", "fresh-pass2"))
    }

    @Test
    fun recoveryByEmailSendsALinkWhoseHashSetsTheNewPassword() {
        runBlocking {
            apiService.registrationApi.registerEmail(EmailRegistrationRequest("mail-reset@pelrenor.test", "first-pass", false, "", "1080x2400", "casino"))
        }
        val vm = plainActivity().getViewModel<RecoveryViewModel>()
        awaitMain { vm.viewState.value.phoneCodeItems.isNotEmpty() }
        vm.restoreByEmail(vm.phoneViewState.value.initialPhone, "mail-reset@pelrenor.test")
        awaitMain { backend.backend.lastRestoreHash("mail-reset@pelrenor.test") != null }
        assertFalse(vm.viewState.value.phoneViewState.smsSent)

        val setter = GlobalContext.get().get<NewPasswordViewModel>()
        setter.setNewPassword(backend.backend.lastRestoreHash("mail-reset@pelrenor.test")!!, "second-pass", "second-pass")
        awaitMain { runBlocking { apiService.isAuthorized() } }
        assertTrue(canLogIn("mail-reset@pelrenor.test", "second-pass"))
        assertFalse(canLogIn("mail-reset@pelrenor.test", "first-pass"))
    }

    @Test
    fun aLoggedInPlayerChangesThePasswordOnlyWithTheCurrentOne() {
        val activity = plainActivity()
        runBlocking {
            val answer = apiService.registrationApi.registerEmail(EmailRegistrationRequest("change@pelrenor.test", "first-pass", false, "", "1080x2400", "casino"))
            apiService.saveToken(answer.body()?.token)
        }
        val vm = activity.getViewModel<ChangePasswordViewModel>()
        vm.changePassword("wrong-pass", "second-pass", "second-pass")
        awaitMain { !vm.uiState.value.isLoading && vm.uiState.value.message.isNotEmpty() }
        assertEquals("The current password is wrong", vm.uiState.value.message)
        assertFalse(vm.uiState.value.changed)

        vm.changePassword("first-pass", "second-pass", "second-pass")
        awaitMain { vm.uiState.value.changed }
        assertTrue(canLogIn("change@pelrenor.test", "second-pass"))
        assertFalse(canLogIn("change@pelrenor.test", "first-pass"))
    }
}
