package app.registration

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.data.ApiService
import app.navigation.NavigateBack
import app.navigation.NavigateTo
import globalevents.GlobalEventsViewModel
import globalevents.ShowModal
import ua.pelrenor.ui.views.modal.types.ErrorModalData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import ua.pelrenor.data.network.retrofit.dto.request.AuthRequest
import ua.pelrenor.ui.views.textfield.PhoneValue

/** Registration by phone and by e-mail against the backend stand-in: the screen, the view model, the refusals. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Order 1 is higher than the compose rule's default order, so the activities rule runs inside
     * the compose rule.
     */
    @get:Rule(order = 1)
    val activities = ActivitiesRule()

    private fun newActivity(): ComponentActivity = activities.plain()


    private val apiService get() = GlobalContext.get().get<ApiService>()
    /**
     * The events channel is shared, so events queued by one step stay there until they are
     * received.
     */
    private val events get() = GlobalContext.get().get<GlobalEventsViewModel>().navigator.events

    private fun logIn(login: String, password: String) = runBlocking {
        // Returns the raw response, so the test can read both the status and the token.
        apiService.apiService.login(AuthRequest(login, password, "", "1080x2400", "test"))
    }

    /**
     * Logged in needs both an authorization and a non-null first emission from the profile flow.
     */
    private fun loggedIn() = runBlocking { apiService.isAuthorized() && apiService.profile.profile.first() != null }

    /**
     * The view model is returned only after its three phone code items have loaded, which the
     * phone test needs.
     */
    private fun registrationViewModel(): RegistrationViewModel = newActivity().getViewModel<RegistrationViewModel>().also { vm ->
        awaitMain { vm.viewState.value.phoneCodeItems.size == 3 }
    }

    /** The registration screen on its e-mail tab; its text fields are the e-mail and the password. */
    private fun emailTabFields(): SemanticsNodeInteractionCollection {
        newActivity().setContent { RegisterScaffold() }
        // Clicking the "Email" tab switches the form; waitForIdle lets it recompose before the
        // fields are collected.
        compose.onNodeWithText("Email").performClick()
        compose.waitForIdle()
        return compose.onAllNodes(hasSetTextAction())
    }

    @Test
    fun aNewPlayerRegistersByEmailOnTheScreenWithinThePasswordRulesAndLogsInAgain() {
        val fields = emailTabFields()
        val button = compose.onNodeWithText("Create account")
        // The button follows the hints' rule (6 to 14 characters) and needs a well-formed address.
        fields[0].performTextInput("new.player@")
        fields[1].performTextInput("secret12")
        button.assertIsNotEnabled()
        fields[0].performTextInput("pelrenor.test")
        // Lengths 5 and 15 disable the button, 14 and 8 enable it; the loop ends on "secret12",
        // the password used at 338.
        for ((password, enabled) in listOf("abcde" to false, "abcdefghijklmno" to false, "abcdefghijklmn" to true, "secret12" to true)) {
            fields[1].performTextClearance()
            fields[1].performTextInput(password)
            if (enabled) button.assertIsEnabled() else button.assertIsNotEnabled()
        }
        // The payment terms open in the browser; with none, nothing opens and the form stays.
        activities.withNoAppsToStart { compose.onNodeWithText("payment terms", substring = true).performScrollTo().performClick() }
        // The form scrolls: the button sits below the hints.
        button.performScrollTo().performClick()

        val global = GlobalContext.get().get<GlobalEventsViewModel>()
        // Ends on either outcome, so a refusal modal stops the wait early and 328 prints it.
        awaitMain { loggedIn() || global.modalState.value is ShowModal }
        assertTrue("${global.modalState.value}", loggedIn())
        assertEquals("new.player@pelrenor.test", runBlocking { apiService.profile.profile.first() }?.email)
        // The screen is left, then the cash box opens.
        val received = mutableListOf<Any>()
        // Collects the first two events as they arrive, in their order.
        awaitMain { events.tryReceive().getOrNull()?.let { received += it }; received.size == 2 }
        assertTrue(received[0] is NavigateBack)
        assertEquals("cash_box/500/0", (received[1] as NavigateTo).route)
        // The offers switches were on: the player is subscribed.
        assertFalse(backend.backend.world.players.single { it.email == "new.player@pelrenor.test" }.emailNotificationsOff)

        val again = logIn("new.player@pelrenor.test", "secret12")
        assertTrue(again.isSuccessful)
        assertNotNull(again.body()?.token)
    }

    @Test
    fun theEmailOffersSwitchIsOptionalAndItsChoiceIsWhatAnEmailRegistrationSends() {
        val fields = emailTabFields()
        fields[0].performTextInput("no.offers@pelrenor.test")
        fields[1].performTextInput("secret12")
        // The boxes are the terms, offers by email and offers by phone: offers by email are switched off.
        compose.onAllNodes(isToggleable())[1].performScrollTo().performClick()
        compose.onNodeWithText("Create account").performScrollTo().assertIsEnabled().performClick()

        awaitMain { loggedIn() }
        assertTrue(backend.backend.world.players.single { it.email == "no.offers@pelrenor.test" }.emailNotificationsOff)
    }

    @Test
    fun aPlayerRegistersByPhoneWithACountryCodeFromTheListAndLogsInWithTheSmsPassword() {
        val vm = registrationViewModel()
        // single fails unless exactly one item is for "PL".
        val poland = vm.viewState.value.phoneCodeItems.filterIsInstance<ua.pelrenor.ui.views.dropdown.TextFieldDropdownItem<ua.pelrenor.data.network.retrofit.dto.response.PhoneCode>>()
            .single { it.data.country == "PL" }
        val phone = PhoneValue(poland, "512345678")
        assertTrue(phone.phoneValid())
        // The false argument is the phone offers choice; 368 checks that it is stored as switched
        // off.
        vm.registerByPhone(phone.fullPhone(), false)

        awaitMain { loggedIn() && !vm.loadingState.value }
        val player = backend.backend.world.players.single { it.phone == "+48512345678" }
        // Offers by phone were switched off on the form.
        assertTrue(player.smsNotificationsOff)
        val password = backend.backend.lastSmsCode("+48512345678")
        // The SMS code is the player's password, so 371 can log in with it.
        assertEquals(player.password, password)
        assertTrue(logIn("+48512345678", password!!).isSuccessful)
    }

    @Test
    fun aTakenEmailOrPhoneIsRefusedWithTheBackendsMessageAndNobodyIsLoggedIn() {
        val vm = registrationViewModel()
        val global = GlobalContext.get().get<GlobalEventsViewModel>()
        fun refusal(register: () -> Unit): String {
            // Dismissing first makes the wait see the new refusal instead of the previous modal.
            global.dismissAll()
            register()
            awaitMain { global.modalState.value is ShowModal && !vm.loadingState.value }
            // The cast fails the test if the modal is not an error.
            return ((global.modalState.value as ShowModal).modalData as ErrorModalData).description
        }
        assertEquals("This email is already registered", refusal { vm.registerByEmail(BackendStandIn.DEMO_LOGIN, "whatever1", true) })
        assertEquals("This phone is already registered", refusal { vm.registerByPhone(BackendStandIn.DEMO_PHONE, true) })
        // A count of one means neither refusal added a player.
        assertEquals(1, backend.backend.world.players.count { it.email == BackendStandIn.DEMO_LOGIN || it.phone == BackendStandIn.DEMO_PHONE })
        assertFalse(runBlocking { apiService.isAuthorized() })
        // No navigation event was queued.
        assertNull(events.tryReceive().getOrNull())
    }
}
