package history

import androidx.activity.ComponentActivity
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.data.ApiService
import app.navigation.HistoryOperationScreen
import app.ui.theme.AppDimens
import app.phone.PhoneViewModel
import app.phone.countdown
import app.tickets.paging.ChargePagingViewModel
import globalevents.GlobalEventsViewModel
import globalevents.ShowModal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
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
import sessions.SessionsLambda
import sessions.SessionsViewModel
import stub.backend.BackendStandIn
import stub.backend.ChargeState
import stub.backend.DAY
import stub.backend.OperationState
import stub.backend.nowSec
import testing.ActivitiesRule
import testing.BackendStandInRule
import testing.awaitMain
import testing.logInDemoPlayer
import testing.onWorker
import ua.pelrenor.data.network.retrofit.dto.response.ChargeTicket
import ua.pelrenor.data.network.retrofit.dto.response.Operation
import ua.pelrenor.main.MainActivity
import ua.pelrenor.ui.views.modal.types.TextModalData
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Operation history with its filters, the gift ticket history, sessions and the phone callback, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OperationHistoryTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()

        private val world get() = backend.backend.world
        private val demo get() = world.players.first { it.email == BackendStandIn.DEMO_LOGIN }

        init {
            // The demo player's operations and opened tickets: seven kinds over the last twenty days, and enough to page.
            val now = nowSec()
            synchronized(world) {
                with(demo) {
                    operations.clear()
                    operations += OperationState(world.nextInt(), "deposit", "Deposit", 500.0, 500.0, 2, now - 2 * DAY)
                    operations += OperationState(world.nextInt(), "withdraw", "Withdrawal", 100.0, 400.0, 1, now - 3 * DAY)
                    operations += OperationState(world.nextInt(), "withdraw", "Withdrawal", 50.0, 350.0, 3, now - 12 * DAY)
                    operations += OperationState(world.nextInt(), "bonus", "Bonus", 20.0, 370.0, 2, now - 20 * DAY)
                    operations += OperationState(world.nextInt(), "deposit", "Deposit", 300.0, 670.0, 2, now - 45 * DAY)
                    // 25 small deposits this week: two pages of 20 with the rest.
                    repeat(25) { operations += OperationState(world.nextInt(), "deposit", "Deposit", 1.0 + it, 700.0, 2, now - DAY - it * 60L) }
                    charges.clear()
                    repeat(23) { charges += ChargeState(200_000 + it, listOf("money", "pincoins", "freespins")[it % 3], 10 + it, now - it * 3 * DAY) }
                }
            }
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = ActivitiesRule()

    private fun newActivity(): ComponentActivity = activities.plain()

    private val apiService get() = GlobalContext.get().get<ApiService>()
    private val uiController get() = GlobalContext.get().get<GlobalEventsViewModel>()

    private fun logIn(): String = logInDemoPlayer()!!

    /** Everything the paging flow gives, page after page. */
    private fun <T : Any> loadAll(flow: Flow<PagingData<T>>): List<T> {
        val presenter = object : PagingDataPresenter<T>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
        }
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { flow.collectLatest { presenter.collectFrom(it) } }
        awaitMain {
            val states = presenter.loadStateFlow.value
            if (presenter.size > 0) presenter[presenter.size - 1]
            states != null && states.refresh is LoadState.NotLoading && states.append.endOfPaginationReached
        }
        scope.cancel()
        return presenter.snapshot().items
    }

    @Suppress("UNCHECKED_CAST")
    private fun HistoryViewModel.operations() = loadAll(pagingFlow.value) as List<Operation>

    /** Sets filters the way the filters modal hands them back (PagingSourceLambda kind 0). */
    private fun HistoryViewModel.filter(status: InstallMetricsState, type: ProviderHolder, period: PopupType) {
        PagingSourceLambda(0, this)()
        val modal = (uiController.modalState.value as ShowModal).modalData as FiltersModalData
        modal.apply(FiltersData(status, type, period))
    }

    /** Logs the demo player in and opens the history route in the main activity, once its newest operations show. */
    private fun openHistoryRoute() {
        logIn()
        val main = activities.setup(MainActivity::class.java).get()
        main.viewModel.uiController.navigator.navigateTo(HistoryOperationScreen.instance.route)
        // The newest first: this week's small deposits.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("1.0 UAH").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Waits until the list no longer shows [gone] and shows [shown]. */
    private fun awaitListShows(shown: String, gone: String) = compose.waitUntil(30_000) {
        compose.onAllNodesWithText(gone).fetchSemanticsNodes().isEmpty() &&
            compose.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theHistoryRouteShowsTheOperationsAndTheFiltersSheetNarrowsThem() {
        openHistoryRoute()
        compose.onNodeWithText("Last 30 days").assertExists()

        compose.onNodeWithText("Filters").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Withdrawals").fetchSemanticsNodes().isNotEmpty() }
        // Each option is a small button, with room for its label.
        compose.onNodeWithText("Withdrawals").assertHeightIsEqualTo(AppDimens.smallHeight).assertWidthIsEqualTo(AppDimens.smallWidth)
        compose.onNodeWithText("Withdrawals").performClick()
        compose.onNodeWithText("Apply").performScrollTo().performClick()
        awaitListShows("100.0 UAH", gone = "1.0 UAH")
        compose.onNodeWithText("50.0 UAH").assertExists()
    }

    /** Taps the day of [second] (a UTC day, as the picker counts them) in the filters sheet's date picker, a list of months. */
    private fun pickDay(second: Long) {
        val date = Instant.ofEpochSecond(second).atZone(ZoneOffset.UTC)
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("day, ", substring = true)))
            .performScrollToIndex((date.year - DatePickerDefaults.YearRange.first) * 12 + date.monthValue - 1)
        val day = date.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US))
        // The sheet on the test's small screen leaves the day out of sight, so it is tapped through its click action.
        compose.onNode(hasText(day, substring = true) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun theFiltersSheetsDatesNarrowTheHistoryAndAStartPickedAloneAfterTheOldEndKeepsItsDay() {
        openHistoryRoute()
        val now = nowSec()

        // From 20 to 13 days ago: only the bonus.
        compose.onNodeWithText("Filters").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Dates").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Dates").performClick()
        pickDay(now - 20 * DAY)
        pickDay(now - 13 * DAY)
        compose.onNodeWithText("Apply").performScrollTo().performClick()
        awaitListShows("20.0 UAH", gone = "1.0 UAH")

        // A new start after that range's end, applied without an end: that day alone, with its withdrawal.
        compose.onNode(hasText("Filters") and hasClickAction()).performClick()
        pickDay(now - 12 * DAY)
        compose.onNodeWithText("Apply").performScrollTo().performClick()
        awaitListShows("50.0 UAH", gone = "20.0 UAH")
    }

    @Test
    fun eachFilterNarrowsTheHistoryAsTheServerComputesAndPagesGoOn() {
        logIn()
        val vm = newActivity().getViewModel<HistoryViewModel>()
        // Defaults: every type and status over the last 30 days, 29 operations in two pages.
        val all = vm.operations()
        assertEquals(29, all.size)
        assertTrue(all.zipWithNext().all { (a, b) -> a.time >= b.time })

        vm.filter(SearchViewModel.ALL, OperationFilters.WITHDRAW, MonthPeriod)
        assertEquals(listOf(100.0, 50.0), vm.operations().map { it.amount })
        vm.filter(SearchViewModel.PENDING, OperationFilters.WITHDRAW, MonthPeriod)
        assertEquals(listOf(100.0), vm.operations().map { it.amount })
        vm.filter(SearchViewModel.CANCELED, OperationFilters.ALL, MonthPeriod)
        assertEquals(listOf("cancelled"), vm.operations().map { it.status })
        vm.filter(SearchViewModel.SUCCESS, OperationFilters.BONUS, MonthPeriod)
        assertEquals(listOf(20.0), vm.operations().map { it.amount })
        // The week leaves out what is older than seven days; a custom range keeps only its own days.
        vm.filter(SearchViewModel.ALL, OperationFilters.ALL, WeekPeriod)
        assertEquals(27, vm.operations().size)
        val now = nowSec()
        vm.filter(SearchViewModel.ALL, OperationFilters.ALL, CustomPeriod(now - 50 * DAY, now - 10 * DAY))
        assertEquals(listOf(50.0, 20.0, 300.0), vm.operations().map { it.amount })
        vm.filter(SearchViewModel.SUCCESS, OperationFilters.GIFT, WeekPeriod)
        assertEquals(emptyList<Operation>(), vm.operations())
    }

    @Test
    fun anOperationMadeWhileTheAppRunsShowsWhenTheHistoryIsOpenedAgain() {
        logIn()
        // The history is opened, and both periods are in use, before the operation is made.
        val before = newActivity().getViewModel<HistoryViewModel>().operations().size
        WeekPeriod.to
        Thread.sleep(1100)
        val made = OperationState(world.nextInt(), "bonus", "Bonus", 50.0, 1050.0, 2, nowSec())
        synchronized(world) { demo.operations += made }
        try {
            val vm = newActivity().getViewModel<HistoryViewModel>()
            assertEquals(before + 1, vm.operations().size)
            vm.filter(SearchViewModel.ALL, OperationFilters.ALL, WeekPeriod)
            assertTrue(vm.operations().any { it.time == made.time && it.amount == made.amount })
        } finally {
            synchronized(world) { demo.operations -= made }
        }
    }

    @Test
    fun theGiftTicketHistoryPagesThroughTheOpenedTickets() {
        logIn()
        val vm = newActivity().getViewModel<ChargePagingViewModel>()
        @Suppress("UNCHECKED_CAST")
        val tickets = loadAll(vm.pagingData.value as Flow<PagingData<Any>>) as List<ChargeTicket>
        assertEquals((0 until 23).map { 200_000 + it }, tickets.map { it.ticketNumber })
        assertEquals(listOf("money", "pincoins", "freespins"), tickets.take(3).map { it.type })
    }

    @Test
    fun closingTheOtherSessionsLeavesOnlyTheCurrentOne() {
        val other = logIn()
        val current = logIn()
        val vm = newActivity().getViewModel<SessionsViewModel>()
        awaitMain { vm.uiState.value.sessionsFlow === vm.pagingData.value }
        val before = loadAll(vm.uiState.value.sessionsFlow)
        awaitMain { vm.uiState.value.currentSession != null }
        assertTrue(before.size >= 2)
        assertTrue(vm.uiState.value.currentSession in before)

        // The screen's button asks first; its confirmation closes the others.
        vm.showModal(TextModalData("", "", "", "", { SessionsLambda(vm, 0)() }))
        ((uiController.modalState.value as ShowModal).modalData as TextModalData).leftButtonAction()
        awaitMain { !vm.loadingState.value && synchronized(world) { world.sessions.none { it.token == other } } }
        awaitMain { vm.uiState.value.sessionsFlow.let { loadAll(it).size == 1 } }
        assertEquals(listOf(vm.uiState.value.currentSession), loadAll(vm.uiState.value.sessionsFlow))
        assertTrue(synchronized(world) { world.sessions.any { it.token == current } })
    }

    @Test
    fun aCallbackRequestWaitsOutItsCountdown() {
        newActivity()
        // As CallbackSubmitter keeps it after a kept request: two minutes from now.
        onWorker { apiService.profile.setDelayedUntil(System.currentTimeMillis() + 120_000) }
        val phone = PhoneViewModel(apiService)
        runBlocking { phone.tick() }
        assertTrue(phone.countdownState.value.active)
        assertTrue(phone.countdownState.value.leftToAwait in 60_000..120_000)
        // Once the deadline passes, the countdown ends by itself.
        onWorker { apiService.profile.setDelayedUntil(System.currentTimeMillis() + 1500) }
        runBlocking { phone.countdown() }
        assertFalse(phone.countdownActive)
        assertFalse(phone.countdownState.value.active)
    }
}
