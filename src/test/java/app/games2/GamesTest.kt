/*
 * Drives GamesViewModel, its paging source and the casino and live casino screens against a
 * backend that BackendStandInRule starts once for the class, with services resolved from Koin's
 * global context. Each test either asks an ActivitiesRule activity for a view model, passing a
 * section name and a navigation action, or lets a screen create one. It then waits on the main
 * looper for the view state before reading games through loadAll. A provider, section or
 * favourites change replaces what pagingFlow returns, so the games are read again after each
 * change. Navigation is checked by reading the global navigator's events channel, and each event
 * is gone once read.
 */
package app.games2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Rule
import casino.CasinoScreen
import screens.LiveCasinoScreen
import androidx.paging.LoadState
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.ApiService
import app.navigation.NavigateTo
import app.navigation.NavigationAction
import globalevents.GlobalEventsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import testing.ActivitiesRule
import testing.BackendStandInRule
import testing.logInDemoPlayer
import testing.awaitMain
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import ua.pelrenor.data.network.retrofit.dto.request.GetGamesRequest
import ua.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import ua.pelrenor.main.MainActivity
import ua.pelrenor.ui.games.SelectedProviderResult

/** The games screens' view model against the backend stand-in: sections, providers, favourites, paging. */
@RunWith(RobolectricTestRunner::class)
class GamesTest {

    /**
     * The rule is set up once for the whole class, so anything a test changes in the backend, such
     * as a favourite, stays there for later tests in this class.
     */
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Order 1 puts this rule inside the compose rule, which keeps the default order. Its
     * activities are set up after the compose rule and torn down before it.
     */
    @get:Rule(order = 1)
    val activities = ActivitiesRule()

    /** A started activity, destroyed after the test so that no screen of it outlives the test. */
    private fun newActivity(): ComponentActivity = activities.plain()

    /**
     * Resolved from Koin's global context on each read rather than held in a field.
     */
    private val apiService get() = GlobalContext.get().get<ApiService>()

    private fun logIn() = logInDemoPlayer()

    /**
     * Koin's factory receives both values, in this order, as the view model's parameters. The view
     * model lives in that activity's store.
     */
    private fun gamesViewModel(sectionName: String, parameters: NavigationAction = NavigationAction.NAVIGATION_WITHOUT_PARAMETERS): GamesViewModel {
        val activity = newActivity()
        return activity.getViewModel<GamesViewModel> { parametersOf(sectionName, parameters) }
    }

    /** Every game the paging flow gives, page after page, as a list shows them. */
    private fun loadAll(flow: Flow<PagingData<GameItem>>): List<GameItem> {
        // Only the presenter's items and load states are read here, so the per-event callback does
        // nothing.
        val presenter = object : PagingDataPresenter<GameItem>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<GameItem>) {}
        }
        // Collection runs on the main dispatcher, which under Robolectric is the main looper, so
        // pages arrive only while awaitMain is waiting.
        val scope = CoroutineScope(Dispatchers.Main)
        // collectLatest drops an older PagingData as soon as a newer one is emitted, so only the
        // latest generation fills the presenter.
        scope.launch { flow.collectLatest { presenter.collectFrom(it) } }
        awaitMain {
            val states = presenter.loadStateFlow.value
            // Reading the last loaded item sends an access hint, which makes paging append the
            // next page. Because this runs on every check, it walks through all the pages until
            // append reports the end.
            if (presenter.size > 0) presenter[presenter.size - 1]
            // The list counts as complete only when refresh is idle and append has reached the
            // end. A refresh in the error state never meets this condition.
            states != null && states.refresh is LoadState.NotLoading && states.append.endOfPaginationReached
        }
        // Cancelling stops this collector so it does not keep running on the main looper after the
        // list has been read.
        scope.cancel()
        // snapshot().items leaves out placeholders and gives only the loaded games.
        return presenter.snapshot().items
    }

    private fun ids(items: List<GameItem>) = items.map { it.game.id }

    @Test
    fun browsesASectionPicksAProviderAndKeepsAFavourite() {
        // Logging in first makes the view state authorized, and favourites depend on that.
        logIn()
        val vm = gamesViewModel("casino")
        // Sections and authorization arrive asynchronously, and both must hold before any games
        // are read.
        awaitMain { vm.viewState.value.sections.size == 4 && vm.viewState.value.authorized }
        assertEquals(listOf(0L, 1L, 2L, 374L), vm.viewState.value.sections.map { it.id })
        assertEquals(listOf(101L, 102L, 103L, 104L, 105L, 106L), ids(loadAll(vm.pagingFlow)))

        // The providers sheet's answer: only that provider's games, and its id in the action bar.
        runBlocking { SelectProviderSuspend(SelectedProviderResult(ProviderSystemsItem(2), 2), vm)() }
        awaitMain { vm.viewState.value.actionBarState.system?.id == 2L }
        val kiteGames = loadAll(vm.pagingFlow)
        assertEquals(listOf(103L, 104L, 105L), ids(kiteGames))
        assertTrue(kiteGames.all { it.game.providerId == 2 })

        // Marked favourite, kept by the backend, and shown on the next load; then unmarked again.
        val game = kiteGames.first().game
        // The game must start unmarked, because the toggle below is expected to mark it.
        assertEquals(false, game.favorite)
        runBlocking { vm.toggleFavorite(game) }
        // Choosing section 0 reloads the games, so the favourite flag is read from the backend
        // again.
        vm.selectSection(0L)
        assertEquals(true, loadAll(vm.pagingFlow).first { it.game.id == 103L }.favorite)
        runBlocking { ShowFavoritesSuspend(vm)() }
        // Game 101 is already a favourite of the demo player in the backend's data, so the list
        // holds 101 and 103.
        assertEquals(listOf(101L, 103L), ids(loadAll(vm.pagingFlow)))
        // The copy carries favorite = true because the toggle acts on the flag it is given, and
        // the original object still says false.
        runBlocking { vm.toggleFavorite(game.copy(favorite = true)) }
        runBlocking { ShowFavoritesSuspend(vm)() }
        assertEquals(listOf(101L), ids(loadAll(vm.pagingFlow)))
    }

    @Test
    fun aProviderPickedInTheSheetLeavesItsGamesAndTheBarNamesIt() {
        activities.setup(MainActivity::class.java)
        fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        compose.waitUntil(60_000) { shown("Menu") }
        compose.onNodeWithText("Menu").performClick()
        // Only a clickable "Casino" node is the menu entry, since other nodes with that text would
        // also match on text alone.
        compose.waitUntil(60_000) { compose.onAllNodes(hasText("Casino") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Casino") and hasClickAction()).onFirst().performClick()
        compose.waitUntil(60_000) { shown("Fjord Fortune") }
        // Each line of the sheet answers the casino screen below it.
        fun pick(line: String) {
            // The providers button is found by its content description, which is the action's
            // name.
            compose.onNodeWithContentDescription(ProviderAction.OPEN_PROVIDERS.name).performClick()
            // Provider names also appear on game tiles, so the match is limited to nodes inside a
            // dialog, which is the sheet.
            val inSheet = hasText(line) and hasAnyAncestor(isDialog())
            compose.waitUntil(60_000) { compose.onAllNodes(inSheet).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(inSheet).performClick()
        }
        pick("Red Kite")
        // Both conditions are needed: Kite Cherries showing on its own could still be the
        // unfiltered list.
        compose.waitUntil(60_000) { !shown("Fjord Fortune") && shown("Kite Cherries") }
        // The tiles name their provider too; the action bar's name is the one that takes no click.
        compose.onNode(hasText("Red Kite") and !hasClickAction()).assertExists()
        pick("All providers")
        compose.waitUntil(60_000) { shown("Fjord Fortune") && shown("Kite Cherries") }
    }

    @Test
    fun liveDealersTvGamesAndCrashGamesPageThroughTheirSections() {
        // Each section name gives its own section count and games. Live has three sections with
        // games 201 and 202, and tvgames has two sections with game 301.
        assertEquals(listOf(201L, 202L), ids(loadAll(gamesViewModel("live").also { vm -> awaitMain { vm.viewState.value.sections.size == 3 } }.pagingFlow)))
        assertEquals(listOf(301L), ids(loadAll(gamesViewModel("tvgames").also { vm -> awaitMain { vm.viewState.value.sections.size == 2 } }.pagingFlow)))
        // The crash-games action opens the casino view model on that section, not on all games.
        // Its action bar becomes a SelectedSection named "Crash games" that lists only 105 and
        // 106.
        val crash = gamesViewModel("casino", NavigationAction.NAVIGATION_TO_CASINO_CRASH_GAMES)
        awaitMain { (crash.viewState.value.actionBarState as? SelectedSection)?.displayName == "Crash games" }
        assertEquals(listOf(105L, 106L), ids(loadAll(crash.pagingFlow)))
    }

    /** The view model a screen made in [activity]'s store. */
    private fun ComponentActivity.gamesViewModelOfScreen(): GamesViewModel {
        // The screen creates its view model on first composition, so the store stays empty until
        // then.
        awaitMain { viewModelStore.keys().isNotEmpty() }
        // single() fails when the store holds no GamesViewModel or more than one, which ties the
        // test to the one the screen made.
        return viewModelStore.keys().mapNotNull { viewModelStore[it] as? GamesViewModel }.single()
    }

    @Test
    fun theScreensShowTheirSectionAndTheProviderTheSheetPicked() {
        val casino = newActivity()
        // As the route gives it: no answer at first, then the providers sheet's answer.
        val answer = mutableStateOf<SelectedProviderResult?>(null)
        casino.setContent { CasinoScreen(answer.value, NavigationAction.NAVIGATION_WITHOUT_PARAMETERS) }
        val vm = casino.gamesViewModelOfScreen()
        awaitMain { vm.viewState.value.sections.size == 4 }
        // With no provider chosen, all six casino games are listed.
        assertEquals(6, loadAll(vm.pagingFlow).size)
        answer.value = SelectedProviderResult(ProviderSystemsItem(1), 2)
        // waitForIdle lets the recomposition pass the new answer to the view model before its
        // state is polled.
        compose.waitForIdle()
        awaitMain { vm.viewState.value.actionBarState.system?.id == 1L }
        // Provider 1 leaves games 101, 102 and 106.
        assertEquals(listOf(101L, 102L, 106L), ids(loadAll(vm.pagingFlow)))
        // The action bar names the chosen provider.
        compose.waitForIdle()
        compose.onNodeWithText("#1").assertExists()

        val live = newActivity()
        // With a null answer the live screen shows its section unfiltered, and its view model is
        // looked up in this second activity's store.
        live.setContent { LiveCasinoScreen(null) }
        val liveVm = live.gamesViewModelOfScreen()
        assertEquals("live", liveVm.sectionName)
        awaitMain { liveVm.viewState.value.sections.size == 3 }
        assertEquals(listOf(201L, 202L), ids(loadAll(liveVm.pagingFlow)))
    }

    @Test
    fun providersAndSearchRoutesCarryTheSectionAndTheChosenProvider() {
        val vm = gamesViewModel("casino")
        // Events are read with tryReceive, which returns at once, so each one must already have
        // been sent when it is read.
        val events = GlobalContext.get().get<GlobalEventsViewModel>().navigator.events
        awaitMain { vm.viewState.value.sections.size == 4 }
        vm.navigate(ProviderAction.OPEN_PROVIDERS)
        // With no provider chosen, the route carries -1 in the provider id's place.
        assertEquals("providers/casino/-1", (events.tryReceive().getOrNull() as NavigateTo).route)
        runBlocking { SelectProviderSuspend(SelectedProviderResult(ProviderSystemsItem(3), 2), vm)() }
        awaitMain { vm.viewState.value.actionBarState.system?.id == 3L }
        vm.navigate(ProviderAction.OPEN_PROVIDERS)
        // After provider 3 is chosen, the same action's route carries 3.
        assertEquals("providers/casino/3", (events.tryReceive().getOrNull() as NavigateTo).route)
        vm.navigate(ProviderAction.OPEN_SEARCH)
        // The search route carries only the section.
        assertEquals("search/casino", (events.tryReceive().getOrNull() as NavigateTo).route)

        // A null provider in the answer goes back to all games of the section.
        runBlocking { SelectProviderSuspend(SelectedProviderResult(null, 2), vm)() }
        awaitMain { vm.viewState.value.actionBarState is SelectedSection }
        // All six games of the section are back.
        assertEquals(6, loadAll(vm.pagingFlow).size)
    }

    @Test
    fun favouritesNeedAPlayer() {
        val vm = gamesViewModel("casino")
        awaitMain { vm.viewState.value.sections.size == 4 }
        // The flow is kept by reference before favourites are requested.
        val before = vm.pagingFlow
        runBlocking { ShowFavoritesSuspend(vm)() }
        // Identity rather than equality is checked, because any new pager for favourites would
        // replace this object.
        assertTrue("no favourites request without a player", vm.pagingFlow === before)
    }

    /**
     * A refresh load with a load size of 4 and placeholders off, run to completion on the calling
     * thread.
     */
    private fun load(source: GamesPagingSource, key: Int?) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(key, 4, false))
    }

    @Test
    fun pagingSourceKeysFollowPagesCountAndFailuresBecomeErrors() {
        // A page size of 4 over the six casino games gives two pages.
        val source = GamesPagingSource(apiService.api, GetGamesRequest("casino", gamesOnPage = 4))
        // A null key loads the first page, and its next key of 2 shows that keys number the pages
        // from 1.
        val first = load(source, null) as PagingSource.LoadResult.Page
        assertEquals(4, first.data.size)
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)
        // Key 2 is the last page and holds the remaining two games.
        val last = load(source, 2) as PagingSource.LoadResult.Page
        assertEquals(listOf(105L, 106L), ids(last.data))
        assertNull("the last page ends the list", last.nextKey)
        // Key 3 points past the last page.
        val beyond = load(source, 3) as PagingSource.LoadResult.Page
        assertTrue(beyond.data.isEmpty())
        assertNull("an empty page ends the list", beyond.nextKey)

        // Favourites without a player: the backend answers 401, the source gives an error result.
        val favourites = GamesPagingSource(apiService.api, GetGamesRequest("casino", favorite = true, gamesOnPage = 4))
        // The failure comes back as an Error result, not as an exception reaching the caller.
        assertTrue(load(favourites, null) is PagingSource.LoadResult.Error)

        // Refresh starts from the page before the anchor's next page, or from the start after the last.
        fun state(page: PagingSource.LoadResult.Page<Int, GameItem>) =
            PagingState(listOf(page), 0, PagingConfig(4), 0)
        // One page at anchor position 0 with a next key of 4 gives 4 − 1 = 3.
        assertEquals(3, source.getRefreshKey(state(PagingSource.LoadResult.Page(first.data, null, 4))))
        assertNull(source.getRefreshKey(state(PagingSource.LoadResult.Page(last.data, null, null))))
    }
}
