package app.verification

import android.os.Looper
import java.time.Duration
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import app.data.ApiService
import app.navigation.NavigateBack
import app.navigation.NavigateTo
import globalevents.GlobalEventsViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import ua.pelrenor.data.network.retrofit.dto.request.EmailRegistrationRequest
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendStandIn
import testing.ActivitiesRule
import testing.BackendStandInRule
import testing.awaitMain
import testing.logInDemoPlayer
import testing.onWorker
import app.navigation.VerificationScreen
import ua.pelrenor.main.MainActivity

/** The verification screen against the backend stand-in: status and attempts, a form's link in the web view, the verifier's answers. */
@RunWith(RobolectricTestRunner::class)
class VerificationTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = ActivitiesRule()

    private val apiService get() = GlobalContext.get().get<ApiService>()
    private val world get() = backend.backend.world
    private val demo get() = world.byLogin(BackendStandIn.DEMO_LOGIN)!!

    private fun setPlayer(status: Int, tries: Int) = synchronized(world) {
        demo.accountStatus = status
        demo.verificationTriesLeft = tries
        demo.declineReasons = emptyList()
        demo.verificationNextTry = 0
    }

    /** Logs the demo player in with the verification [status] and [tries] left, and shows the screen. */
    private fun showScreen(status: Int, tries: Int): ComponentActivity {
        setPlayer(status, tries)
        logInDemoPlayer()
        val controller = activities.setup(ComponentActivity::class.java)
        controller.get().setContent { VerificationScreen() }
        return controller.get()
    }

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun ComponentActivity.verificationViewModel(): VerificationViewModel {
        compose.waitUntil(30_000) { viewModelStore.keys().isNotEmpty() }
        return viewModelStore.keys().mapNotNull { viewModelStore[it] as? VerificationViewModel }.single()
    }

    /** Runs the main looper, its delayed tasks too (the view model's), and compose's frames until [done] holds. */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.waitForIdle()
            Thread.sleep(20)
        }
    }

    /** Chooses [formType] as its button does and returns the link of the form the backend made for it. */
    private fun openForm(activity: ComponentActivity, formType: VerificationFormType): String {
        val vm = activity.verificationViewModel()
        val known = synchronized(world) { world.verificationForms.keys.toSet() }
        compose.runOnUiThread { vm.dataActions.onVerificationTypeClick(formType) }
        var id: String? = null
        settle {
            if (id == null) id = synchronized(world) { world.verificationForms.keys.firstOrNull { it !in known } }
            id != null && !vm.viewState.value.loading
        }
        val type = if (formType == VerificationFormType.KYC) "kyc" else formType.apiValue
        assertEquals(type, synchronized(world) { world.verificationForms[id]!!.second })
        return System.getProperty(app.modules.AppModules.API_PROPERTY)!!.trimEnd('/') + "/verification/" + id
    }

    /** Taps a type's button outside its text (the text column only rechecks the status). */
    private fun tapType(title: String) =
        compose.onNodeWithText(title).performScrollTo().onParent().performTouchInput { click(Offset(10f, centerY)) }

    @Test
    fun theChosenFormOpensInTheVerificationWebViewWithTheStandInsLink() {
        setPlayer(status = 4, tries = 3)
        logInDemoPlayer()
        val main = activities.setup(MainActivity::class.java)
        GlobalContext.get().get<GlobalEventsViewModel>().navigator.navigateTo(VerificationScreen.instance.route)
        waitForText("Monobank")
        compose.onNodeWithText("Your identity is not verified yet.").assertExists()
        assertEquals(5, compose.onAllNodesWithText("Attempts left: 3 of 3").fetchSemanticsNodes().size)

        // Diia: its form is asked for, and without the Diia app its store page opens.
        val known = synchronized(world) { world.verificationForms.keys.toSet() }
        tapType("Diia")
        var store: Intent? = null
        awaitMain { compose.waitForIdle(); store = store ?: shadowOf(main.get().application).nextStartedActivity; store != null }
        assertEquals("https://play.google.com/store/apps/details?id=ua.gov.diia.app", store!!.dataString)

        // Monobank: the stand-in's form link opens in the verification web view.
        tapType("Monobank")
        var url: String? = null
        awaitMain {
            compose.waitForIdle()
            url = activities.loadedUrl()
            url != null
        }
        val id = url!!.substringAfterLast('/')
        assertEquals(System.getProperty(app.modules.AppModules.API_PROPERTY)!!.trimEnd('/') + "/verification/" + id, url)
        val made = synchronized(world) { world.verificationForms.filterKeys { it !in known }.values.map { it.second } }
        assertEquals(listOf("diia", "monobank"), made)
    }

    @Test
    fun aNewAccountWhoNeverTriedIsOfferedTheFormsWithoutAResult() {
        onWorker {
            val request = EmailRegistrationRequest("never.tried@pelrenor.test", "secret12", true, "", "1080x2400", "casino")
            apiService.saveToken(apiService.registrationApi.registerEmail(request).body()?.token)
        }
        activities.plain().setContent { VerificationScreen() }
        waitForText("Your identity is not verified yet.")
        // No date to put in the title, all tries left on each form's button.
        compose.onNodeWithText("Identity verification ").assertExists()
        assertEquals(5, compose.onAllNodesWithText("Attempts left: 3 of 3").fetchSemanticsNodes().size)
    }

    @Test
    fun theVerdictsShowAsFailedTryAfterAndSuccess() {
        val activity = showScreen(status = 4, tries = 2)
        waitForText("Monobank")

        // Failed: the stand-in's verifier declines; back on the screen, its reason and the wait before the next try.
        post(openForm(activity, VerificationFormType.MONO_BANK), "decline")
        activities.last().pause().resume()
        // Tries are left: the result with its date, and the reason.
        waitForText("Identity verification " + SimpleDateFormat("dd.MM.yyyy HH:mm").format(Date(demo.verificationUpdated * 1000)))
        compose.onNodeWithText("The document photo is not readable").assertExists()
        assertTrue(compose.onAllNodesWithText("Checking your data").fetchSemanticsNodes().isNotEmpty())
        assertEquals(400, runBlocking { apiService.verificationForm(VerificationFormType.MONO_BANK.apiValue) }!!.code())

        // Try after: no tries left and no reason: the screen says to try later and no type opens.
        setPlayer(status = 0, tries = 0)
        activities.last().pause().resume()
        waitForText("We could not verify your identity. Please try again later.")
        val forms = synchronized(world) { world.verificationForms.size }
        tapType("Monobank")
        compose.waitForIdle()
        assertEquals("", activity.verificationViewModel().openBankIdLink.value)
        assertEquals(forms, synchronized(world) { world.verificationForms.size })

        // Success: the verifier approves and the screen leaves itself.
        setPlayer(status = 0, tries = 1)
        activities.last().pause().resume()
        waitForText("This is your last attempt")
        val events = GlobalContext.get().get<GlobalEventsViewModel>().navigator.events
        while (events.tryReceive().isSuccess) Unit
        post(openForm(activity, VerificationFormType.KYC), "approve")
        activities.last().pause().resume()
        // Back on the screen, the approval leaves it.
        settle { generateSequence { events.tryReceive().getOrNull() }.any { it is NavigateBack } }
        assertEquals(1, synchronized(world) { demo.accountStatus })
    }

    private fun post(link: String, result: String) =
        OkHttpClient().newCall(Request.Builder().url(link).post(FormBody.Builder().add("result", result).build()).build()).execute().close()
}
