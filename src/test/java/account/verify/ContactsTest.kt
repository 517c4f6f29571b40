package account.verify

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.data.ApiService
import app.notifications.NotificationSettingsScreen
import globalevents.GlobalEventsViewModel
import globalevents.ShowModal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ActivitiesRule
import testing.BackendStandInRule
import testing.awaitMain
import testing.onWorker
import ua.pelrenor.data.network.retrofit.dto.request.EmailRegistrationRequest
import ua.pelrenor.ui.views.modal.types.ErrorModalData
import ua.pelrenor.ui.views.textfield.PhoneValue

/** The contacts screen (e-mail, phone confirmation by SMS) and the notification settings against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Order 1 puts this rule inside the compose rule, which keeps the default order, so activities
     * are set up after it and torn down before it.
     */
    @get:Rule(order = 1)
    val activities = ActivitiesRule()

    private fun newActivity(): ComponentActivity = activities.plain()


    /**
     * Looked up in Koin's global context on each read rather than captured once.
     */
    private val apiService get() = GlobalContext.get().get<ApiService>()
    private val global get() = GlobalContext.get().get<GlobalEventsViewModel>()

    /** A new player registered by e-mail (no phone yet), logged in with the profile stored as the app keeps it. */
    private fun newPlayer(email: String) = onWorker {
        // A null body leaves the token null, and that null is passed on to saveToken as it is.
        val token = apiService.registrationApi.registerEmail(EmailRegistrationRequest(email, "secret12", true, "", "1080x2400", "casino")).body()?.token
        apiService.saveToken(token)
        apiService.saveProfile(apiService.api.getProfile().body())
    }

    /**
     * Blocks for the first value of the stored profile flow; it is null when no profile is stored.
     */
    private fun storedProfile() = runBlocking { apiService.profile.profile.first() }

    /** The contacts screen as the profile_contacts route shows it, and its view model. */
    private fun contactsScreen(): VerifyViewModel {
        val activity = newActivity()
        activity.setContent { VerificationScreen() }
        // The view model can only be found in the activity's store once composition has created
        // it, hence the wait before the lookup.
        awaitMain { activity.viewModelStore.keys().isNotEmpty() }
        // single() fails the test if the screen made no VerifyViewModel or more than one.
        val vm = activity.viewModelStore.keys().mapNotNull { activity.viewModelStore[it] as? VerifyViewModel }.single()
        // The tests read uiState at once, so this waits for the profile and for the phone code
        // list to reach its three entries.
        awaitMain { vm.uiState.value.profile != null && vm.uiState.value.phoneCodeItems.size == 3 }
        return vm
    }

    @Test
    fun aStoredUnconfirmedPhoneShowsAsTheNumberAndIsConfirmedWithTheSmsCodeAfterAWrongOne() {
        newPlayer("contacts@pelrenor.test")
        val player = backend.backend.world.players.single { it.email == "contacts@pelrenor.test" }
        synchronized(backend.backend.world) { player.phone = "+380671112233"; player.phoneVerified = false; player.emailVerified = true }
        onWorker { apiService.saveProfile(apiService.api.getProfile().body()) }
        val vm = contactsScreen()
        // +380671112233 shows without its +380 part, as the national number 67 111 22 33 in the
        // field's format.
        compose.onNodeWithText(" (67) 111-22-33").assertExists()
        compose.onNodeWithText("I have a code").performClick()
        awaitMain { vm.uiState.value.resendTimeLeft.phoneEnabled }
        // The code field shows, with the resend countdown instead of the resend link.
        compose.onNodeWithText("Send the code again").assertDoesNotExist()
        assertTrue(vm.uiState.value.resendTimeLeft.codeTimeLeft > 0)

        val code = backend.backend.lastSmsCode("+380671112233")!!
        val codeField = compose.onNode(hasSetTextAction() and hasText("Code from the SMS"))
        // Any code other than the real one is wrong: 0000, unless the real code is 0000, in which
        // case 1111.
        codeField.performTextInput(if (code == "0000") "1111" else "0000")
        compose.onNodeWithText("Send").performClick()
        // Both conditions are needed: the modal may appear before loading ends, and the stored
        // profile is only checked once the request has finished.
        awaitMain { global.modalState.value is ShowModal && !vm.loading.value }
        assertEquals("Wrong code", ((global.modalState.value as ShowModal).modalData as ErrorModalData).description)
        // Written as == true so that a missing profile also counts as not verified.
        assertFalse(storedProfile()?.phoneVerified == true)

        // The old error modal is closed so that it cannot satisfy a later wait.
        global.dismissAll()
        // The wrong code is removed first, since typed text is added to what the field already
        // holds.
        codeField.performTextClearance()
        codeField.performTextInput(code)
        compose.onNodeWithText("Send").performClick()
        awaitMain { storedProfile()?.phoneVerified == true }
        assertTrue(player.phoneVerified)
    }

    @Test
    fun aNewCodeBeforeTheResendTimeIsRefusedAndTheEmailIsSetWithItsTimer() {
        newPlayer("timer@pelrenor.test")
        val vm = contactsScreen()
        val ukraine = vm.uiState.value.phoneCodeItems.single { it.data.country == "UA" }
        // Sends the first SMS for 672223344 with the UA entry's code, which gives +380672223344.
        vm.dataActions.sendPhoneConfirmationSms(PhoneValue(ukraine, "672223344"))
        awaitMain { vm.uiState.value.resendTimeLeft.phoneEnabled && !vm.loading.value }
        val first = backend.backend.lastSmsCode("+380672223344")
        // A second request inside the resend window, made straight on the view model.
        onWorker { vm.sendPhoneCode(PhoneValue(ukraine, "672223344")) }
        awaitMain { global.modalState.value is ShowModal }
        assertTrue(((global.modalState.value as ShowModal).modalData as ErrorModalData).description.startsWith("A new code can be asked for after"))
        // No new SMS was sent, because the latest code is still the first one.
        assertEquals(first, backend.backend.lastSmsCode("+380672223344"))

        global.dismissAll()
        vm.dataActions.setEmail("timer.new@pelrenor.test")
        awaitMain { storedProfile()?.email == "timer.new@pelrenor.test" && vm.uiState.value.resendTimeLeft.emailResendTimeLeft > 0 }
        assertFalse(storedProfile()?.emailVerified == true)
        assertNotNull(backend.backend.world.players.singleOrNull { it.email == "timer.new@pelrenor.test" })
        // The send button gives way to the countdown.
        compose.onNodeWithText("Resend the email in", substring = true).assertExists()
    }

    @Test
    fun theSubscriptionSwitchesChangeOnTheBackendAndShowItsAnswer() {
        newPlayer("settings@pelrenor.test")
        // No view model lookup here: the test works only through the switches tagged email and
        // sms.
        newActivity().setContent { NotificationSettingsScreen() }
        val player = backend.backend.world.players.single { it.email == "settings@pelrenor.test" }
        // A switch that is on means notifications are allowed, so turning it off sets the
        // profile's disabled flag to true.
        compose.onNodeWithTag("email").assertIsOn().performClick()
        awaitMain { storedProfile()?.emailNotificationDisabled == true }
        assertTrue(player.emailNotificationsOff)
        compose.onNodeWithTag("email").assertIsOff()

        compose.onNodeWithTag("sms").assertIsOn().performClick()
        awaitMain { storedProfile()?.smsNotificationDisabled == true }
        assertTrue(player.smsNotificationsOff)
        compose.onNodeWithTag("sms").assertIsOff().performClick()
        awaitMain { storedProfile()?.smsNotificationDisabled == false }
        assertFalse(player.smsNotificationsOff)
        compose.onNodeWithTag("sms").assertIsOn()
    }
}
