package app.gameplay

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.data.ApiService
import app.games.search.SearchViewModel
import app.games2.GamesViewModel
import app.games2.ProviderAction
import app.navigation.CashBoxScreen
import app.navigation.NavigateTo
import app.navigation.NavigationAction
import app.navigation.RegistrationScreen
import com.google.gson.Gson
import gamecontent.SectionSheetContent
import globalevents.GlobalEventsViewModel
import globalevents.ShowModal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendStandIn
import stub.backend.FreespinState
import testing.ActivitiesRule
import testing.BackendStandInRule
import testing.logInDemoPlayer
import testing.awaitMain
import testing.onWorker
import ua.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import ua.pelrenor.main.MainActivity
import ua.pelrenor.ui.games.game.OpenGameInitData
import ua.pelrenor.ui.views.modal.types.InfoModalData
import ua.pelrenor.ui.views.modal.types.TextModalData

/** Opening games (real, demo, the launch gates) and searching them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GameplayTest {

    companion object {
        /**
         * Static, as class rules must be; the world it holds keeps sessions, favourites and player
         * edits across tests.
         */
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = ActivitiesRule()

    private fun newActivity(): ComponentActivity = activities.plain()

    private val apiService get() = GlobalContext.get().get<ApiService>()
    private val uiController get() = GlobalContext.get().get<GlobalEventsViewModel>()
    private val world get() = backend.backend.world
    private val demoPlayer get() = world.byLogin(BackendStandIn.DEMO_LOGIN)!!

    private fun logIn() = logInDemoPlayer()

    /** The next route the app navigates to. */
    private fun nextRoute(): String {
        // Only the first NavigateTo is kept; any other event taken from the channel while waiting
        // is dropped.
        var route: String? = null
        awaitMain {
            // tryReceive never blocks, so each check takes at most one event.
            route = route ?: (uiController.navigator.events.tryReceive().getOrNull() as? NavigateTo)?.route
            route != null
        }
        return route!!
    }

    /** The init data the game route carries. */
    private fun gameRouteData(route: String): OpenGameInitData {
        // The route is the failure message, so a wrong route shows what it was.
        assertTrue(route, route.startsWith("game/"))
        // The part after game/ is URL-decoded into JSON: for example
        // game/%7B%22name%22%3A%22X%22%7D gives {"name":"X"}.
        return Gson().fromJson(android.net.Uri.decode(route.removePrefix("game/")), OpenGameInitData::class.java)
    }

    @Test
    fun aPlayerOpensACasinoGameAndTheGameScreenLoadsItsUrl() {
        activities.setup(MainActivity::class.java)
        // Menu appears once the main screen has loaded; the login happens after that, on the
        // already running app.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Menu").fetchSemanticsNodes().isNotEmpty() }
        logIn()
        compose.onNodeWithText("Menu").performClick()
        val casino = hasText("Casino") and hasClickAction()
        compose.waitUntil(30_000) { compose.onAllNodes(casino).fetchSemanticsNodes().isNotEmpty() }
        // Several clickable Casino nodes can match, and the first one is taken.
        compose.onAllNodes(casino).onFirst().performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Fjord Fortune").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Fjord Fortune").performClick()

        // The game route's web view loads the page the backend made for this player, game and mode.
        // The route's answer comes on the main looper and its screen with compose's frames: both are run while waiting.
        var url: String? = null
        // Polls for up to 60 s, 20 ms apart, until the activities rule reports a loaded URL.
        val deadline = System.currentTimeMillis() + 60_000
        while (url == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            Thread.sleep(20)
            url = activities.loadedUrl()
        }
        // The page lives under the API base, read from the system property that AppModules names,
        // followed by game/.
        assertTrue(url!!, url!!.startsWith(System.getProperty(testingApiProperty()) + "game/"))
        val session = world.gameSessions[url!!.substringAfterLast('/')]!!
        // Fjord Fortune is expected to open as game 101 for the demo player, in real mode.
        assertEquals(Triple(demoPlayer.id, 101L, "real"), session)
        compose.onNodeWithText("Fjord Fortune").assertExists()
    }

    private fun testingApiProperty() = app.modules.AppModules.API_PROPERTY

    /**
     * Each call builds a new view model in a new activity, with the casino section and the
     * no-parameters navigation action as its parameters.
     */
    private fun gamesViewModel(): GamesViewModel =
        newActivity().getViewModel { parametersOf("casino", NavigationAction.NAVIGATION_WITHOUT_PARAMETERS) }

    private fun open(vm: GamesViewModel, gameId: Long, financeType: String) =
        vm.openGame(OpenGameRequest(financeType, gameId, "casino"))

    @Test
    fun demoOpensLoggedOutAndRealMoneyAsksToRegister() {
        val vm = gamesViewModel()
        // With no login in this test, a real-money open goes to registration instead of the game.
        open(vm, 102, "real")
        assertEquals(RegistrationScreen.instance.route, nextRoute())

        open(vm, 102, "demo")
        val demo = gameRouteData(nextRoute())
        assertEquals("demo", demo.request?.financeType)
        // A demo session carries no player id.
        assertEquals(Triple(null, 102L, "demo"), world.gameSessions[demo.url.substringAfterLast('/')])

        // A game without a demo: the backend's 400 goes to the error handling, no route opens.
        open(vm, 201, "demo")
        // Once loading has ended, no NavigateTo may be queued.
        awaitMain { !vm.loadingState.value }
        assertTrue(uiController.navigator.events.tryReceive().getOrNull() !is NavigateTo)
    }

    @Test
    fun eachLaunchGateShowsItsModalOrRouteInsteadOfTheGame() {
        logIn()
        val vm = gamesViewModel()
        val player = demoPlayer
        // Saves the three fields the gates read, so the finally block can put them back for the
        // other tests.
        val saved = Triple(player.balance, player.accountStatus, player.birthDate)
        try {
            // A zero balance sends the player to the cash box's default path instead.
            player.balance = 0.0
            open(vm, 101, "real")
            assertEquals(CashBoxScreen.defaultPath(CashBoxScreen.instance), nextRoute())
            // Restored at once so that the balance gate cannot stop the next checks.
            player.balance = saved.first

            // Account status 0 brings up the identity verification modal.
            player.accountStatus = 0
            open(vm, 101, "real")
            awaitMain { (uiController.modalState.value as? ShowModal)?.modalData is TextModalData }
            assertEquals("Identity verification", ((uiController.modalState.value as ShowModal).modalData as TextModalData).title)
            player.accountStatus = saved.second
            uiController.dismissAll()

            // Restricted by age until the 21st birthday, which the modal names.
            player.birthDate = "01.06.2010"
            // Only this gate re-saves the profile from the backend, so the stored copy carries the
            // new birth date.
            onWorker { apiService.profile.saveProfile(apiService.api.getProfile().body()) }
            open(vm, 101, "real")
            awaitMain { (uiController.modalState.value as? ShowModal)?.modalData is InfoModalData }
            val age = (uiController.modalState.value as ShowModal).modalData as InfoModalData
            assertEquals("Play is not available yet", age.title)
            // Born 01.06.2010, the player turns 21 in 2010 + 21 = 2031; the description doubles as
            // the failure message.
            assertTrue(age.description, age.description.contains("2031"))
            player.birthDate = saved.third
            uiController.dismissAll()

            // Free spins open only from the modal's button.
            player.freespins += FreespinState(777, 5, 103)
            open(vm, 103, "bonus")
            awaitMain { (uiController.modalState.value as? ShowModal)?.modalData is InfoModalData }
            val spins = (uiController.modalState.value as ShowModal).modalData as InfoModalData
            assertEquals("Free spins", spins.title)
            // Nothing navigates while the modal is waiting.
            assertTrue(uiController.navigator.events.tryReceive().getOrNull() !is NavigateTo)
            // The modal's button opens the game itself.
            spins.buttonAction()
            assertEquals(Triple(player.id, 103L, "bonus"), world.gameSessions[gameRouteData(nextRoute()).url.substringAfterLast('/')])
        } finally {
            // Runs even when an assertion above failed, so the shared player is not left changed.
            player.balance = saved.first
            player.accountStatus = saved.second
            player.birthDate = saved.third
            player.freespins.removeAll { it.id == 777 }
        }
    }

    @Test
    fun searchListsMatchesOfTheSectionMarksFavouritesAndShowsTheEmptyState() {
        logIn()
        val activity = newActivity()
        // Shows the section's sheet alone, for the casino section.
        activity.setContent { SectionSheetContent("casino") }
        // kite matches Golden Kite and Kite Cherries but not Fjord Fortune.
        compose.onNodeWithTag("search_field").performTextInput("kite")
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Golden Kite").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Kite Cherries").assertExists()
        assertTrue(compose.onAllNodesWithText("Fjord Fortune").fetchSemanticsNodes().isEmpty())
        // single() fails unless the sheet made exactly one SearchViewModel.
        val vm = activity.viewModelStore.keys().mapNotNull { activity.viewModelStore[it] as? SearchViewModel }.single()
        // The provider whose name matches is offered too.
        assertEquals(listOf(2L), vm.systems.value.map { it.id })

        // The favourite mark is kept by the backend and shown on the row.
        runBlocking { app.games.search.MarkFavoriteCoroutine(vm, vm.games.value.first { it.game.id == 104L })() }
        assertTrue(104L in demoPlayer.favourites)
        assertEquals(true, vm.games.value.first { it.game.id == 104L }.favorite)
        runBlocking { app.games.search.MarkFavoriteCoroutine(vm, vm.games.value.first { it.game.id == 104L })() }
        assertTrue(104L !in demoPlayer.favourites)

        // A query that matches nothing: the empty state, with the section's popular and new games to open instead.
        compose.onNodeWithTag("search_field").performTextClearance()
        compose.onNodeWithTag("search_field").performTextInput("zzz")
        // Waiting for a popular game's name ensures the empty state has loaded its suggestions.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Aurora Reels").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Nothing found for \"zzz\"").assertExists()
        compose.onNodeWithText("Popular games").assertExists()
        compose.onNodeWithText("Aurora Reels").assertExists()
        // The search's open sends the mode in capitals; the game opens all the same.
        app.games.search.OpenGameAction(vm)(vm.possibleGames.value.first { it.game.id == 102L }, model.GameType.DEMO)
        val opened = gameRouteData(nextRoute())
        // Lower case in the request that the route carries.
        assertEquals("demo", opened.request?.financeType)
        // The game screen's title: the game's name.
        assertEquals("Aurora Reels", opened.name)
    }
}
