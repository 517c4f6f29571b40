/*
 * Runs the promotions list, PromoSection and PromoViewModel against the class's shared backend.
 * Screens are set as the content of plain activities. Clicks and view model actions send
 * navigation events to the global navigator's channel, where the tests read them and compare
 * routes. PromoViewModel takes a promotion id and a flag for whether a banner opened it, and that
 * flag decides whether leaving goes back or opens the list.
 */
package app.promo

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import testing.ActivitiesRule
import testing.BackendStandInRule
import testing.logInDemoPlayer
import testing.awaitMain

/** The promotions list and a promotion's details against the backend stand-in, and where their buttons lead. */
@RunWith(RobolectricTestRunner::class)
class PromoTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = ActivitiesRule()

    private fun newActivity(): ComponentActivity = activities.plain()

    private val events get() = GlobalContext.get().get<GlobalEventsViewModel>().navigator.events

    private fun logIn() = logInDemoPlayer()

    private fun waitForText(text: String) =
        compose.waitUntil(60_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theListOpensAPromotionWhoseButtonRunsItsAction() {
        logIn()
        newActivity().setContent { PromoListScreen() }
        waitForText("Weekly spins")
        compose.onNodeWithText("Welcome bonus · New").performClick()
        // The route carries promotion 1 and false, because the list opened it, not a banner.
        assertEquals("promo_details/1/false", (events.tryReceive().getOrNull() as NavigateTo).route)

        newActivity().setContent { PromoSection(2L, false) }
        waitForText("Fjord Fortune")
        compose.onNodeWithText("Game").assertExists()
        // The button's action (openCashbox) opens the cash box for a player.
        compose.onNodeWithText("Deposit").performClick()
        // The event may be sent after the click returns, so the route is polled. Once found it is
        // kept, and later polls stop reading the channel.
        var route: String? = null
        awaitMain { route = route ?: (events.tryReceive().getOrNull() as NavigateTo?)?.route; route != null }
        assertTrue(route!!.startsWith("cash_box"))

        // The welcome bonus's button (openBonuses) opens the bonuses, where the code is typed.
        newActivity().setContent { PromoSection(1L, false) }
        waitForText("Activate")
        compose.onNodeWithText("Activate").performClick()
        // Reset so the poll waits for the next event rather than reusing the cash box route.
        route = null
        awaitMain { route = route ?: (events.tryReceive().getOrNull() as NavigateTo?)?.route; route != null }
        assertTrue(route!!.startsWith("bonuses"))
    }

    @Test
    fun withoutAPlayerTheAccountActionGoesBackAndAnUnknownPromotionStaysEmpty() {
        // Promotion 2 is opened from the list, with no player logged in.
        val vm = newActivity().getViewModel<PromoViewModel>() { parametersOf(2L, false) }
        awaitMain { vm.state.value.promo != null && !vm.state.value.loading }
        // Without a player, the button's action sends a back event instead of opening the cash
        // box.
        vm.onAction(vm.state.value.promo!!.actionButton!!) {}
        var back: Any? = null
        awaitMain { back = back ?: events.tryReceive().getOrNull(); back != null }
        assertTrue(back is NavigateBack)

        val unknown = newActivity().getViewModel<PromoViewModel>() { parametersOf(99L, false) }
        // Unknown id 99 ends with loading over and an empty state: no promotion and not loading.
        awaitMain { !unknown.loadingState.value && unknown.state.value == PromoDetailsViewState(null, false) }
        assertNull(unknown.promoDetails.value)
    }

    @Test
    fun backFromABannerShowsTheListInsteadOfTheDetails() {
        val fromBanner = newActivity().getViewModel<PromoViewModel>() { parametersOf(1L, true) }
        PromoRefreshAction(fromBanner).invoke()
        val toList = events.tryReceive().getOrNull() as NavigateTo
        // Opened from a banner, the refresh navigates to the list route and removes the details
        // route pattern from the back stack as well.
        assertEquals(listOf("promo", "promo_details/{id}/{fromBanner}"), listOf(toList.route, toList.popUpToRoute))
        assertTrue(toList.inclusive)

        val fromList = newActivity().getViewModel<PromoViewModel>() { parametersOf(1L, false) }
        PromoRefreshAction(fromList).invoke()
        assertTrue(events.tryReceive().getOrNull() is NavigateBack)
        // Opened from the list, the refresh just goes back, and loading stays false.
        assertFalse(fromList.loading)
    }
}
