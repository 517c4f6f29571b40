package ua.pelrenor.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.robolectric.Robolectric
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.After
import org.junit.Rule
import org.junit.ClassRule
import org.junit.Test
import testing.BackendStandInRule
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** MainActivity starts against the backend stand-in and passes the splash to the main screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun showsTheMainScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            rule.waitUntil(60_000) { rule.onAllNodesWithText("Log in").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Register").assertExists()
            rule.onNodeWithText("Menu").assertExists()
        } finally {
            // Destroyed in finally, so a timeout still tears MainActivity down before Koin stops.
            main.pause().stop().destroy()
        }
    }
}
