package ua.pelrenor.main

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendStandIn
import testing.ActivitiesRule
import testing.BackendStandInRule
import testing.awaitMain
import testing.logInDemoPlayer

/** The ways the running app's own UI gives a logged-in player into the verification, bonuses, balance, callback and account details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WaysInTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = ActivitiesRule()

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Waits for [text] and taps its first node (in a scrolling page, scrolled to first). */
    private fun tap(text: String, scroll: Boolean = false) {
        waitForText(text)
        val node = compose.onAllNodesWithText(text).onFirst()
        if (scroll) node.performScrollTo()
        node.performClick()
    }

    /** The demo player logged in, the main screen up, and [entry] of the side menu tapped. */
    private fun fromMenu(entry: String) {
        logInDemoPlayer()
        activities.setup(MainActivity::class.java)
        tap("Menu")
        tap(entry)
    }

    /** The profile page reached through the side menu, and its row [row] tapped. */
    private fun fromProfile(row: String) {
        fromMenu("Profile")
        tap(row, scroll = true)
    }

    @Test
    fun theProfileLeadsToTheBalance() {
        fromProfile("Balance")
        waitForText("Exchange pincoins")
    }

    @Test
    fun theProfileLeadsToTheBonusesAndTheirPromoCode() {
        fromProfile("Bonuses")
        waitForText("Promo code")
    }

    /** Runs [block] with the demo player's verification status set to [status], and puts the status back. */
    private fun withVerificationStatus(status: Int, block: () -> Unit) {
        val demo = backend.backend.world.byLogin(BackendStandIn.DEMO_LOGIN)!!
        val saved = synchronized(backend.backend.world) { demo.accountStatus.also { demo.accountStatus = status } }
        try {
            block()
        } finally {
            synchronized(backend.backend.world) { demo.accountStatus = saved }
        }
    }

    @Test
    fun theProfileLeadsANeverTriedPlayerToVerificationWhoseFormOpens() {
        fromProfile("Verification")
        // The forms to choose, with no result; a form's button (outside its text) opens the stand-in's form page.
        waitForText("Your identity is not verified yet.")
        compose.onNodeWithText("Documents").performScrollTo().onParent().performTouchInput { click(Offset(10f, centerY)) }
        awaitMain { compose.waitForIdle(); activities.loadedUrl()?.contains("/verification/") == true }
    }

    @Test
    fun theContactsLinkShowsTheAccountDetails() {
        fromProfile("Contacts")
        tap("Change account details")
        waitForText("First name")
    }

    @Test
    fun theMenuShowsThePhoneCallbackModal() {
        fromMenu("Call me back")
        waitForText("Enter your phone number")
        // The player's stored phone, as its number.
        waitForText(" (50) 123-45-67")
    }

    @Test
    fun theVerificationNoticeOfAGameLeadsToVerification() = withVerificationStatus(0) {
        logInDemoPlayer()
        activities.setup(MainActivity::class.java)
        tap("Fjord Fortune")
        // The notice's primary button (GameLauncher's left action) asks for the instant verification.
        tap("Verify now")
        waitForText("Monobank")
    }
}
