package tournaments

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.paging.PagingSource
import app.data.ApiService
import app.navigation.TournamentsScreen
import globalevents.GlobalEventsViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.BackendStandIn
import testing.ActivitiesRule
import testing.BackendStandInRule
import testing.logInDemoPlayer
import testing.awaitMain
import tournament.ParticipateInTournament
import tournament.TournamentScreen
import tournament.TournamentViewModel
import ua.pelrenor.main.MainActivity
import ua.pelrenor.ui.tournaments.model.Tournament
import ua.pelrenor.ui.tournaments.model.TournamentStatus

/** The tournaments list and a tournament's details against the backend stand-in (seed: 1 active, 2 upcoming, 3 past). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class TournamentsTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * order = 1 nests this rule inside the compose rule, so activities are destroyed and Koin
     * stopped before the compose rule finishes.
     */
    @get:Rule(order = 1)
    val activities = ActivitiesRule()

    private fun newActivity(): ComponentActivity = activities.plain()

    private val world get() = backend.backend.world

    /**
     * Copies the set under the lock, so the caller can test it after the lock is released while
     * server threads keep changing the world.
     */
    private fun participants(id: Long) = synchronized(world) { world.tournaments.first { it.id == id }.participants.toSet() }

    private val demoId get() = synchronized(world) { world.byLogin(BackendStandIn.DEMO_LOGIN)!!.id }

    @Before
    fun noOneTakesPart() {
        synchronized(world) { world.tournaments.forEach { it.participants.clear() } }
    }

    private fun logIn() = logInDemoPlayer()

    /**
     * A substring match, so a text such as "20 000 UAH" counts inside a longer label.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Waits until every given text is shown at the same time, failing after a minute.
     */
    private fun waitFor(vararg texts: String) = compose.waitUntil(60_000) { texts.all { shown(it) } }

    @Test
    fun theListShowsActiveUpcomingAndPastAndTakingPartOpensTheDetails() {
        logIn()
        // As the app runs: MainActivity, its navigation graph, the tournaments route.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            waitFor("Menu")
            // Navigates through the global navigator, as a menu tap would.
            GlobalContext.get().get<GlobalEventsViewModel>().navigator.navigateTo(TournamentsScreen.instance.route)
            val names = listOf("Northern Race", "Kite Cup", "Autumn Sprint")
            waitFor(*names.toTypedArray())
            // Reads each name's top edge on screen; the assertion holds only if the tops already
            // ascend, with the active race above the upcoming cup above the past sprint.
            val tops = names.map { compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
            assertEquals("active, then upcoming, then past", tops.sorted(), tops)
            // A past tournament offers no taking part.
            assertEquals(2, compose.onAllNodesWithText("Take part").fetchSemanticsNodes().size)

            // Taking part in the race: kept by the backend, then the race's details as a participant.
            compose.onAllNodesWithText("Take part")[0].performClick()
            // These texts come from the details screen the click opens: the participant label, the
            // first stage and its prize.
            waitFor("You take part", "Stage 1", "20 000 UAH")
            assertTrue(demoId in participants(1))
        } finally {
            // Destroyed in finally, so a failed wait still tears MainActivity down.
            main.pause().stop().destroy()
        }
    }

    @Test
    fun detailsShowStagesPrizesResultsAndGamesAndTakingPartChangesTheButton() {
        logIn()
        // Game names are read from the world, so the waits follow the seed.
        val kiteGame = synchronized(world) { world.game(103)!!.name }
        val finalGame = synchronized(world) { world.game(104)!!.name }
        newActivity().setContent { TournamentScreen(2, false) }
        // The upcoming two-stage cup: its stages, the first stage's text, prizes and games, no results yet.
        waitFor("Kite Cup", "Qualification", "Final", "Top 10 go to the final.", "10 000 UAH", kiteGame, finalGame, "No results yet", "Take part")
        assertFalse(shown("You take part"))

        compose.onNodeWithText("Take part").performClick()
        waitFor("You take part")
        assertFalse("the button is gone once taking part", shown("Take part"))
        assertTrue(demoId in participants(2))

        // Picking the final stage shows its text; a stage not started yet loads no prizes, games or results.
        compose.onNodeWithText("Final").performClick()
        // Only the final's text is new; the first stage's game and fund stay shown, as a stage not
        // started loads none of its own.
        waitFor("The best three share the fund.", kiteGame, "10 000 UAH")

        // The running race: its results table with the other players' points.
        newActivity().setContent { TournamentScreen(1, false) }
        // A row of the seeded results table, with another player's points.
        waitFor("Northern Race", "#900001", "1200", "20 000 UAH", "Take part")
    }

    /**
     * Always asks for an Append of load size 2 and casts the result to Page, so an Error result
     * fails the cast; a null key becomes 0.
     */
    private fun load(source: TournamentsPagingSource, key: Int?) = runBlocking {
        source.load(PagingSource.LoadParams.Append(key ?: 0, 2, false)) as PagingSource.LoadResult.Page
    }

    @Test
    fun pagingGoesFromActiveToUpcomingToPastAndEndsAfterPast() {
        val viewModel = newActivity().getViewModel<TournamentsViewModel>()
        val source = TournamentsPagingSource(viewModel)
        val pages = mutableListOf<Pair<List<String>, Int?>>()
        var key: Int? = 0
        // The cap of ten pages stops the loop if nextKey never turns null.
        while (key != null && pages.size < 10) {
            val page = load(source, key)
            pages += page.data.map { it.name } to page.nextKey
            key = page.nextKey
        }
        // Each status ends with an empty page that turns to the next status from offset 0.
        assertEquals(
            listOf(
                listOf("Northern Race") to 10, emptyList<String>() to 0,
                listOf("Kite Cup") to 10, emptyList<String>() to 0,
                listOf("Autumn Sprint") to 10, emptyList<String>() to null,
            ),
            pages
        )
    }

    @Test
    fun aCardMovesFromUpcomingToActiveToPastAndThenStops() {
        val viewModel = newActivity().getViewModel<TournamentsViewModel>()
        // Takes the single card on the first page and forces it to upcoming, so the first update
        // starts from a known state.
        val upcoming = load(TournamentsPagingSource(viewModel), 0).data.single().let {
            it.copy(status = TournamentStatus.Upcoming, cardState = app.tournaments.model.TournamentCardState.Upcoming)
        }
        fun updated(t: Tournament): Tournament = runBlocking {
            // UNDISPATCHED subscribes before update runs, so the emitted event cannot be missed;
            // the new card comes back as the PopupType's group.
            val got = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() as PopupType }
            TournamentUpdater(t, viewModel).update()
            got.await().group
        }
        val active = updated(upcoming)
        assertEquals(TournamentStatus.Active, active.status)
        assertEquals(app.tournaments.model.TournamentCardState.Active, active.cardState)
        // The action and uniqueId must survive the move between states.
        assertEquals(upcoming.action, active.action)
        assertEquals(upcoming.uniqueId, active.uniqueId)
        val past = updated(active)
        assertEquals(TournamentStatus.Past, past.status)
        assertNull("a finished tournament offers no taking part", past.action)
        // A past card has no next state: another update throws NotImplementedError, which
        // runCatching turns into a value to check.
        assertTrue(runCatching { runBlocking { TournamentUpdater(past, viewModel).update() } }.exceptionOrNull() is NotImplementedError)
    }

    @Test
    fun resultsPageFiveThenTenAndAnEmptyPageKeepsTheTable() {
        // Twelve extra bot entries, ids 800 001 to 800 012 with points 99 down to 88, giving
        // tournament 3 fourteen result rows.
        val extra = (1..12).associate { 800_000L + it to 100L - it }
        synchronized(world) { world.tournaments.first { it.id == 3L }.botPoints.putAll(extra) }
        try {
            logIn()
            val viewModel = newActivity().getViewModel<TournamentViewModel> { parametersOf(3L) }
            // The first results page holds 5 rows although 14 exist.
            awaitMain { viewModel.results.value?.resultsList?.size == 5 && !viewModel.loading }
            assertEquals(14, viewModel.results.value!!.totalItems)
            // The second request brings the other 9 rows, so 5 + 9 = 14, with places 1 to 14 in
            // order.
            viewModel.getTournamentResults(31)
            awaitMain { viewModel.results.value?.resultsList?.size == 14 && !viewModel.loading }
            assertEquals((1..14).toList(), viewModel.results.value!!.resultsList.map { it.place })
            assertEquals(15, viewModel.resultsPage)
            // A third request finds nothing more: the table keeps its 14 rows and resultsPage
            // stays 15, so an empty page neither clears nor advances.
            viewModel.getTournamentResults(31)
            awaitMain { !viewModel.loading }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(14, viewModel.results.value!!.resultsList.size)
            assertEquals(15, viewModel.resultsPage)
        } finally {
            // Removed in finally, as the world outlives this test and the other tests share it.
            synchronized(world) { extra.keys.forEach { world.tournaments.first { it.id == 3L }.botPoints.remove(it) } }
        }
    }

    @Test
    fun takingPartNeedsAPlayerAndAnUnknownTournamentHasNoDetails() {
        // No logIn here, so this view model has no player.
        val guest = newActivity().getViewModel<TournamentViewModel> { parametersOf(1L) }
        awaitMain { guest.details.value != null && !guest.loading }
        assertFalse(guest.details.value!!.isParticipation)
        runBlocking { guest.ParticipateInTournament(1) }
        assertTrue("no request without a player", participants(1).isEmpty())
        assertFalse(guest.details.value!!.isParticipation)

        val unknown = newActivity().getViewModel<TournamentViewModel> { parametersOf(999L) }
        awaitMain { !unknown.loading }
        // Idles after loading ends, so any late state update lands before both null checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(unknown.details.value)
        assertNull(unknown.viewState.value.tournamentDetails)
    }
}
