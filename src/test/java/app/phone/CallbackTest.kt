package app.phone

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import globalevents.GlobalEventsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testing.BackendStandInRule
import ua.pelrenor.main.MainActivity

/** The phone callback modal in the running app: a request sent from it is kept by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CallbackTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()

        private val world get() = backend.backend.world
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val activities = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        activities.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aCallbackRequestFromTheModalIsKeptAndConfirmed() {
        Robolectric.buildActivity(MainActivity::class.java).also { activities += it }.setup()
        val before = synchronized(world) { world.callbackRequests.size }
        GlobalContext.get().get<GlobalEventsViewModel>().showModal(CallBackModalData("Call me back"))
        waitForText("Call me back")
        compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("671112233")
        compose.onNodeWithText("OK").performClick()
        waitForText("We will call you back soon")
        val kept = synchronized(world) { world.callbackRequests.drop(before) }
        assertEquals(1, kept.size)
        assertEquals(true, kept[0].phone.endsWith("671112233"))
    }
}
