package app.verification

import android.os.Looper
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
import globalevents.GlobalEventsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
import stub.backend.BackendStandIn
import testing.BackendStandInRule
import ua.pelrenor.data.network.retrofit.dto.request.AuthRequest

/** The verification screen against the backend stand-in: status and attempts, a form's link, the verifier's answer. */
@RunWith(RobolectricTestRunner::class)
class VerificationTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val activities = mutableListOf<ActivityController<ComponentActivity>>()

    @After
    fun tearDown() {
        activities.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    private val apiService get() = GlobalContext.get().get<ApiService>()
    private val world get() = backend.backend.world
    private val demo get() = world.byLogin(BackendStandIn.DEMO_LOGIN)!!

    /** Logs the demo player in with the verification [status] and [tries] left, and shows the screen. */
    private fun showScreen(status: Int, tries: Int, reasons: List<String> = emptyList()): ComponentActivity {
        synchronized(world) {
            demo.accountStatus = status
            demo.verificationTriesLeft = tries
            demo.declineReasons = reasons
            demo.verificationNextTry = 0
        }
        runBlocking {
            val answer = apiService.apiService.login(
                AuthRequest(BackendStandIn.DEMO_LOGIN, BackendStandIn.DEMO_PASSWORD, "", "1080x2400", "test")
            )
            apiService.saveToken(answer.body()?.token)
        }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).also { activities += it }.setup()
        controller.get().setContent { VerificationScreen() }
        return controller.get()
    }

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun ComponentActivity.verificationViewModel(): VerificationViewModel {
        compose.waitUntil(30_000) { viewModelStore.keys().isNotEmpty() }
        return viewModelStore.keys().mapNotNull { viewModelStore[it] as? VerificationViewModel }.single()
    }

    /** Chooses [formType] as its button does and returns the link of the form the backend made for it. */
    private fun openForm(activity: ComponentActivity, formType: VerificationFormType): String {
        val vm = activity.verificationViewModel()
        val known = synchronized(world) { world.verificationForms.keys.toSet() }
        compose.runOnUiThread { vm.dataActions.onVerificationTypeClick(formType) }
        var id: String? = null
        compose.waitUntil(30_000) {
            if (id == null) id = synchronized(world) { world.verificationForms.keys.firstOrNull { it !in known } }
            id != null
        }
        val type = if (formType == VerificationFormType.KYC) "kyc" else formType.apiValue
        assertEquals(type, synchronized(world) { world.verificationForms[id]!!.second })
        return System.getProperty(app.modules.AppModules.API_PROPERTY)!!.trimEnd('/') + "/verification/" + id
    }

    /** Taps a type's button outside its text (the text column only rechecks the status). */
    private fun tapType(title: String) =
        compose.onNodeWithText(title).performScrollTo().onParent().performTouchInput { click(Offset(10f, centerY)) }

    @Test
    fun theScreenShowsStatusAndAttemptsAndOpensTheChosenFormThenTheDeclineWithItsWait() {
        val activity = showScreen(status = 4, tries = 3)
        waitForText("Monobank")
        compose.onNodeWithText("Diia").assertExists()
        compose.onNodeWithText("Documents").assertExists()
        compose.onNodeWithText("Verification failed").assertExists()
        assertEquals(5, compose.onAllNodesWithText("Attempts left: 3 of 3").fetchSemanticsNodes().size)

        // Monobank's form: the backend makes its link.
        val link = openForm(activity, VerificationFormType.MONO_BANK)

        // The stand-in's verifier declines: one attempt less, its reason shown, and a wait before the next try.
        val http = OkHttpClient()
        http.newCall(Request.Builder().url(link).post(FormBody.Builder().add("result", "decline").build()).build()).execute().close()
        activities.last().pause().resume()
        waitForText("Verification was not passed")
        compose.onNodeWithText("The document photo is not readable").assertExists()
        assertTrue(compose.onAllNodesWithText("Checking your data").fetchSemanticsNodes().isNotEmpty())
        assertEquals(2, synchronized(world) { demo.verificationTriesLeft })
        val refused = runBlocking { apiService.verificationForm(VerificationFormType.MONO_BANK.apiValue) }
        assertEquals(400, refused!!.code())
    }

    @Test
    fun withoutTriesTheScreenSaysTryLaterAndNoTypeOpens() {
        val activity = showScreen(status = 0, tries = 0)
        waitForText("We could not verify your identity. Please try again later.")
        val forms = synchronized(world) { world.verificationForms.size }
        tapType("Monobank")
        compose.waitForIdle()
        assertEquals("", activity.verificationViewModel().openBankIdLink.value)
        assertEquals(forms, synchronized(world) { world.verificationForms.size })
    }

    @Test
    fun theLastAttemptIsSaidAndTheDocumentsFormComesFromTheKycEndpoint() {
        val activity = showScreen(status = 4, tries = 1)
        waitForText("Documents")
        assertTrue(compose.onAllNodesWithText("This is your last attempt").fetchSemanticsNodes().isNotEmpty())
        openForm(activity, VerificationFormType.KYC)
    }
}
