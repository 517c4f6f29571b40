package ua.pelrenor.main

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.robolectric.Robolectric
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import app.data.ApiService
import app.modules.AppModules
import org.junit.After
import org.junit.AfterClass
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stub.backend.BackendStandIn
import ua.pelrenor.data.network.retrofit.dto.request.AuthRequest
import java.io.File
import testing.onWorker

/**
 * The start command (README "## Start"): the backend stand-in and the app in Robolectric, with the
 * manifest's Application and MainActivity; prints the texts on screen and writes a screenshot.
 * Runs only with -Dstart=true (-Dstart.login=true logs the demo player in first).
 * Robolectric's NATIVE graphics draw the screenshot's pixels, with the system fonts that the pom's
 * `start` profile puts on the test class path.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        private val backend = BackendStandIn(quiet = true)

        @BeforeClass @JvmStatic
        fun startBackend() {
            assumeTrue(System.getProperty("start") == "true")
            val url = backend.start()
            println("Backend stand-in at $url")
            System.setProperty(AppModules.API_PROPERTY, url)
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            if (System.getProperty("start") == "true") backend.stop()
            System.clearProperty(AppModules.API_PROPERTY)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The login comes after the activity is built, since Koin starts with the Application and
        // GlobalContext needs it.
        if (System.getProperty("start.login") == "true") {
            val api = GlobalContext.get().get<ApiService>()
            onWorker {
                val answer = api.apiService.login(AuthRequest(BackendStandIn.DEMO_LOGIN, BackendStandIn.DEMO_PASSWORD, "", "1080x2400", "start"))
                api.saveToken(answer.body()?.token)
            }
        }
        rule.waitUntil(15_000) { rule.onAllNodesWithText("Menu").fetchSemanticsNodes().isNotEmpty() }
        // The banners' pictures come over HTTP; give them a moment.
        val until = System.currentTimeMillis() + 3_000
        // Advances the compose clock by 100 ms for every 50 ms of real time over three seconds, so
        // frames move on while the HTTP answers arrive.
        while (System.currentTimeMillis() < until) { rule.mainClock.advanceTimeBy(100); Thread.sleep(50) }
        rule.waitForIdle()

        println("Texts on screen:")
        // The unmerged tree keeps each node's own texts, so nested labels print one by one instead
        // of merged.
        rule.onRoot(useUnmergedTree = true).fetchSemanticsNode().let { root ->
            fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  " + it.text) }
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("  [$it]") }
                node.children.forEach { walk(it) }
            }
            walk(root)
        }

        val out = File("target/screenshots/start.png")
        out.parentFile.mkdirs()
        // Draws once composition is idle, into an ARGB_8888 bitmap the size of the laid-out decor
        // view, written as PNG.
        rule.runOnIdle {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screenshot: ${out.absolutePath}")
    }
}
