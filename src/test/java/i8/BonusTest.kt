package i8

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import app.data.ApiService
import globalevents.GlobalEventsViewModel
import globalevents.ShowModal
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendStandIn
import testing.ActivitiesRule
import testing.BackendStandInRule
import testing.logInDemoPlayer
import testing.awaitMain
import ua.pelrenor.ui.views.modal.types.ErrorModalData
import ua.pelrenor.ui.views.modal.types.TextModalData

/** The bonuses screen against the backend stand-in: promo codes, cancelling after the dialog, playing free spins. */
@RunWith(RobolectricTestRunner::class)
class BonusTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Order 1 puts this rule inside the compose rule, which keeps the default order.
     */
    @get:Rule(order = 1)
    val activities = ActivitiesRule()

    private fun newActivity(): ComponentActivity = activities.plain()

    /** Each test starts from a demo player with no bonuses, free spins or used codes (the stand-in lives for the class). */
    @Before
    fun freshPlayer() {
        val world = backend.backend.world
        // The world is changed under its own lock, the same one the tests use to read it.
        synchronized(world) {
            world.players.first { it.email == BackendStandIn.DEMO_LOGIN }.run {
                bonuses.clear()
                freespins.clear()
                usedPromoCodes.clear()
            }
        }
    }

    private val uiController get() = GlobalContext.get().get<GlobalEventsViewModel>()

    private fun logIn() = logInDemoPlayer()

    /** The text of the error modal on screen, if one is. */
    private fun refusal() = ((uiController.modalState.value as? ShowModal)?.modalData as? ErrorModalData)?.description

    /**
     * fetchSemanticsNodes runs pending work on each poll, so the screen can catch up while this
     * waits.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(60_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aPromoCodeAddsItsBonusWhichIsCancelledAfterTheDialog() {
        logIn()
        // Opened with "empty" for both arguments, so no code is applied on load.
        newActivity().setContent { BonusScreen("empty", "empty") }
        waitForText("No bonuses yet")
        // The promo field is the only node with a set-text action; onNode fails if more than one
        // matches.
        compose.onNode(hasSetTextAction()).performTextInput("welcome100")
        compose.onNodeWithText("Activate").performClick()
        // The code was typed in lower case, yet the bonus title shows it in upper case.
        waitForText("Promo code WELCOME100")
        compose.onNodeWithText("Active bonuses").assertExists()

        // The list may still be under the loader after the activation; the click counts once the dialog shows.
        compose.waitUntil(60_000) {
            // The click is retried on each poll until the dialog appears, and stops once it shows,
            // so no second click lands on the dialog.
            if (uiController.modalState.value !is ShowModal) compose.onNodeWithText("Cancel bonus").performClick()
            uiController.modalState.value is ShowModal
        }
        val dialog = (uiController.modalState.value as ShowModal).modalData as TextModalData
        assertEquals("Cancel the bonus?", dialog.title)
        dialog.leftButtonAction()
        waitForText("No bonuses yet")
    }

    @Test
    fun aCodeFromAPushGivesFreeSpinsThatOpenTheirGame() {
        logIn()
        val activity = newActivity()
        // The same view model is handed to the screen, so its flows reflect what the screen does.
        // The push code is passed as a parameter and applied while the screen loads.
        val vm = activity.getViewModel<BonusViewModel> { parametersOf("fromPushNotification", "SPINS20") }
        activity.setContent { BonusScreen("fromPushNotification", "SPINS20", vm) }
        awaitMain { vm.freespins.value?.size == 1 && !vm.loadingState.value }
        assertEquals(20, vm.freespins.value!!.single().amount)

        // The free spins tab lists them; Play opens their game.
        compose.onNodeWithText("Free spins").performClick()
        waitForText("20 free spins")
        compose.onNodeWithText("Play").performClick()
        val sessions = backend.backend.world.gameSessions.values
        awaitMain { synchronized(backend.backend.world) { sessions.any { it.second == 101L && it.third == "freespin" } } && !vm.loadingState.value }

        // Cancelling asks first; confirming empties the tab.
        compose.onNodeWithText("Cancel free spins").performClick()
        // The dialog is shown asynchronously after the click, so the test waits for it.
        awaitMain { uiController.modalState.value is ShowModal }
        val dialog = (uiController.modalState.value as ShowModal).modalData as TextModalData
        assertEquals("Cancel the free spins?", dialog.title)
        dialog.leftButtonAction()
        waitForText("No free spins yet")
        assertTrue(vm.freespins.value!!.isEmpty())
    }

    @Test
    fun refusedCodesShowTheServersMessageAndChangeNothing() {
        logIn()
        val vm = newActivity().getViewModel<BonusViewModel> { parametersOf("empty", "empty") }
        awaitMain { vm.bonuses.value != null && vm.freespins.value != null && !vm.loadingState.value }
        // A snapshot of the bonuses, used to show that a refused code leaves them unchanged.
        val bonuses = vm.bonuses.value

        vm.activatePromoCode("NOSUCHCODE")
        awaitMain { refusal() == "Promo code not found" && !vm.loadingState.value }
        assertEquals(bonuses, vm.bonuses.value)

        vm.activatePromoCode(" WELCOME100 ")
        awaitMain { vm.bonuses.value!!.size == 1 && !vm.loadingState.value }
        // The same code a second time is refused, and the count stays at one.
        vm.activatePromoCode("WELCOME100")
        awaitMain { refusal() == "This promo code is already used" && !vm.loadingState.value }
        assertEquals(1, vm.bonuses.value!!.size)
    }
}
