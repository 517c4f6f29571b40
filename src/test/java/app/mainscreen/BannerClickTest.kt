package app.mainscreen

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.banners.GameInfoModel
import app.games.NavigationAction
import app.navigation.NavigateTo
import app.navigation.TournamentDetailsScreen
import globalevents.GlobalEventsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ActivitiesRule
import testing.BackendStandInRule
import testing.awaitMain
import testing.logInDemoPlayer
import ua.pelrenor.main.MainActivity

/** A tap on a banner of the main screen's slider runs its action (BannerClickHandler → SliderClickTracker → the marketing router). */
@RunWith(RobolectricTestRunner::class)
class BannerClickTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = ActivitiesRule()

    private val events get() = GlobalContext.get().get<GlobalEventsViewModel>()

    /** The next navigation event's route, running the main looper until one comes. */
    private fun nextRoute(): String {
        var route: String? = null
        awaitMain { route = route ?: (events.navigator.events.tryReceive().getOrNull() as NavigateTo?)?.route; route != null }
        return route!!
    }

    @Test
    fun aBannerOfTheRunningAppOpensItsPromotion() {
        activities.setup(MainActivity::class.java)
        compose.waitUntil(60_000) { compose.onAllNodesWithContentDescription("Banner 1").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Activate").assertDoesNotExist()
        compose.onNodeWithContentDescription("Banner 1").performClick()
        // Banner 1 opens its promotion's details.
        compose.waitUntil(60_000) { compose.onAllNodesWithText("Welcome bonus").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Activate").assertExists()
    }

    @Test
    fun theBannerActionsReachTheirTargetsTheLinkTheLoginAndTheGame() {
        val vm = activities.plain().getViewModel<MainViewModel>()
        awaitMain { vm.screenState.value.banners.size == 3 }
        val handler = BannerClickHandler(vm)
        while (events.navigator.events.tryReceive().isSuccess) Unit
        val urls = mutableListOf<String>()

        // The tournament banner (banner 3) opens its target, tournament 1, not a tournament by the banner's own id.
        handler.invoke(vm.screenState.value.banners[2], 2, { urls += it })
        assertEquals(TournamentDetailsScreen.instance.toPath(1, true), nextRoute())

        // A link goes to the opener; a guest's account action opens the login sheet instead of the cash box.
        handler.invoke(BannerModel(7, "", NavigationAction.OPEN_LINK, null, null, "https://example.org/spins"), 0, { urls += it })
        handler.invoke(BannerModel(8, "", NavigationAction.OPEN_CASHBOX, null, null, null), 1, { urls += it })
        awaitMain { urls.isNotEmpty() && events.themeState.value }
        assertEquals(listOf("https://example.org/spins"), urls)
        assertTrue(events.navigator.events.tryReceive().isFailure)

        // A player's game banner opens the game screen with the game the server launched.
        events.themeState.value = false
        logInDemoPlayer()
        val aviator = GameInfoModel("real", "casino", "Aviator", "spribe", "aviator")
        handler.invoke(BannerModel(9, "", NavigationAction.OPEN_GAME, 105, aviator, null), 0, { urls += it })
        val route = nextRoute()
        assertTrue(route, route.startsWith("game/"))
    }
}
