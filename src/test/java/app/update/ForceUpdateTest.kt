package app.update

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.backend.Mode
import testing.BackendStandInRule
import testing.awaitMain
import ua.pelrenor.R
import ua.pelrenor.main.MainActivity
import ua.pelrenor.ui.update.ForceUpdateActivity
import java.io.File
import java.util.zip.ZipFile

/** The server's 409 and 423 at start: the forced update with its download and install, and the tech-works screen. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val activities = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        activities.forEach { it.pause().stop().destroy() }
        // Without the reset, the next test in this class would start in the previous test's mode.
        backend.backend.mode = Mode.NORMAL
        stopKoin()
    }

    @Test
    fun aForcedUpdateDownloadsThePackageFromTheBackendAndHandsItToTheInstaller() {
        backend.backend.mode = Mode.FORCE_UPDATE
        val main = Robolectric.buildActivity(MainActivity::class.java).also { activities += it }.setup().get()
        // peek leaves the intent queued, so 447 can still take it.
        awaitMain { shadowOf(main).peekNextStartedActivity()?.component?.className == ForceUpdateActivity::class.java.name }

        // Builds the update activity from the very intent MainActivity started.
        val update = Robolectric.buildActivity(ForceUpdateActivity::class.java, shadowOf(main).nextStartedActivity).also { activities += it }.setup().get()
        compose.onNodeWithText(update.getString(R.string.update_download)).performClick()
        // The screen recomposes on the compose rule's clock, so this waits through the rule.
        compose.waitUntil(60_000) { shadowOf(update).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // Takes the install intent that the wait found.
        val install = shadowOf(update).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("ua.pelrenor.update", install.data?.authority)
        ZipFile(File(update.filesDir, "AppUpdate.apk")).use { assertNotNull(it.getEntry("stand-in-update.txt")) }
    }

    @Test
    fun technicalWorksShowTheirScreenInsteadOfTheMainScreen() {
        backend.backend.mode = Mode.TECH_WORKS
        activities += Robolectric.buildActivity(MainActivity::class.java).setup()
        // Passes once the text appears; the generous timeout covers the start-up request.
        compose.waitUntil(60_000) { compose.onAllNodesWithText("Technical works").fetchSemanticsNodes().isNotEmpty() }
    }
}
