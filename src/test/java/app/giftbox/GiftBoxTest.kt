package app.giftbox

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.data.ApiService
import app.navigation.NavigateBack
import app.navigation.NavigateTo
import globalevents.GlobalEventsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.backend.BackendStandIn
import stub.backend.TicketState
import testing.BackendStandInRule
import testing.logInDemoPlayer
import testing.awaitMain
import ua.pelrenor.data.network.retrofit.dto.response.OpenTicketResponse

/** The gift box screen against the backend stand-in: tickets, opening one, putting it away, where it leads. */
@RunWith(RobolectricTestRunner::class)
class GiftBoxTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val activities = mutableListOf<ActivityController<ComponentActivity>>()

    private fun newActivity(): ComponentActivity =
        Robolectric.buildActivity(ComponentActivity::class.java).also { activities += it }.setup().get()

    /** Each test starts with a ticket in the demo player's box (the stand-in lives for the class). */
    @Before
    fun aTicketInTheBox() {
        val world = backend.backend.world
        synchronized(world) {
            val demo = world.players.first { it.email == BackendStandIn.DEMO_LOGIN }
            if (demo.tickets.isEmpty()) demo.tickets += TicketState(100_000 + world.nextInt())
        }
    }

    @After
    fun tearDown() {
        activities.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    private val apiService get() = GlobalContext.get().get<ApiService>()

    private fun logIn() = logInDemoPlayer()

    private fun ticketsInTheBox() = runBlocking { apiService.api.getTickets().body()!!.tickets.map { it.number } }

    @Test
    fun theScreenShowsTheTicketsAndOpeningOneRevealsTheCreditedPrize() {
        logIn()
        val number = ticketsInTheBox().first()
        val activity = newActivity()
        activity.setContent { GiftBoxScreen() }
        compose.waitUntil(60_000) { compose.onAllNodesWithText("Ticket №$number").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Valid until", substring = true).assertExists()

        compose.onNodeWithText("Open").performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithText("Opened:", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The stand-in took the ticket out of the box and credited its prize to the history.
        assertFalse(number in ticketsInTheBox())
        val charge = runBlocking { apiService.api.getTicketsHistoryPage(1).tickets.first() }
        assertEquals(number, charge.ticketNumber)
        compose.onNodeWithText("Opened: ${charge.amount} ", substring = true).assertExists()

        // Put away, the opened ticket leaves the screen.
        compose.onNodeWithText("OK").performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithText("Ticket №$number").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aRefusedTicketAddsNothingAndPuttingAwayRecountsTheBox() {
        logIn()
        val vm = newActivity().getViewModel<GiftBoxViewModel>()
        awaitMain { vm.state.value.giftBox != null && !vm.state.value.loading }
        val box = vm.giftBox.value!!

        // A number the player does not hold: the server refuses, nothing is opened, loading ends.
        runBlocking { vm.openTicket(-1) }
        assertTrue(vm.openedTickets.value.isEmpty())
        assertFalse(vm.isTicketLoading.value)

        // Putting a ticket away drops it from the box and from the opened ones, and the count follows.
        val ticket = box.tickets.first()
        vm.openedTickets.value.add(OpenTicketResponse("", 1, "UAH", "1 UAH", ticket.number, "money"))
        GiftBoxTicketReference(vm, 3).invoke(ticket.number)
        assertEquals(box.tickets.size - 1, vm.giftBox.value!!.tickets.size)
        assertEquals(box.tickets.size - 1, vm.giftBox.value!!.ticketsCount)
        assertTrue(vm.openedTickets.value.isEmpty())
    }

    @Test
    fun theLinksLeadToTheHistoryTheGamesAndBack() {
        val vm = newActivity().getViewModel<GiftBoxViewModel>()
        val events = GlobalContext.get().get<GlobalEventsViewModel>().navigator.events
        GiftBoxTicketReference(vm, 1).invoke(GiftBoxNavAction.ChargesList)
        assertEquals("charges_list", (events.tryReceive().getOrNull() as NavigateTo).route)
        GiftBoxTicketReference(vm, 0).invoke(GiftBoxNavAction.Games)
        val games = events.tryReceive().getOrNull() as NavigateTo
        assertEquals("casino" to "profile", games.route.substringBefore('/') to games.popUpToRoute)
        assertTrue(games.inclusive)
        vm.navigate(GiftBoxNavAction.PopBack)
        assertTrue(events.tryReceive().getOrNull() is NavigateBack)
    }
}
