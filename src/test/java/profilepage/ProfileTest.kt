package profilepage

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.data.ApiService
import app.navigation.NavigateTo
import app.telemetry.Language
import globalevents.GlobalEventsViewModel
import globalevents.ShowModal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.BackendStandInRule
import testing.awaitMain
import testing.onWorker
import app.profile2.flow
import ua.pelrenor.data.network.retrofit.dto.request.EmailRegistrationRequest
import ua.pelrenor.ui.views.modal.types.ErrorModalData

/** The profile page, the personal data form, the info pages and the language switch against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Every controller built by show, kept so closeActivities can tear all of them down.
     */
    private val activities = mutableListOf<ActivityController<ComponentActivity>>()

    /** Shows [content] in a new activity, after closing the one before (each screen stands alone, as a route does). */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        closeActivities()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).also { activities += it }.setup()
        controller.get().setContent(content = content)
    }

    @After
    fun tearDown() {
        closeActivities()
        stopKoin()
    }

    private fun closeActivities() {
        // Each activity goes through pause, stop and destroy in that order. Idling the main looper
        // afterwards runs what those steps posted, so the next screen starts with no leftover
        // work.
        activities.forEach { it.pause().stop().destroy() }
        activities.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looked up in Koin on each use rather than held, because stopKoin ends the graph and the next
     * test's Application starts a new one.
     */
    private val apiService get() = GlobalContext.get().get<ApiService>()
    private val global get() = GlobalContext.get().get<GlobalEventsViewModel>()

    private fun newPlayer(email: String) = onWorker {
        val token = apiService.registrationApi.registerEmail(EmailRegistrationRequest(email, "secret12", true, "", "1080x2400", "casino")).body()?.token
        apiService.saveToken(token)
        apiService.saveProfile(apiService.api.getProfile().body())
        backend.backend.world.players.single { it.email == email }
    }

    private fun storedProfile() = runBlocking { apiService.profile.profile.first() }

    /**
     * awaitMain fails after a minute if no node shows the text.
     */
    private fun awaitText(text: String) = awaitMain { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theProfileShowsThePlayerKeepsPersonalDataAndTheChosenLanguage() {
        val player = newPlayer("profile@pelrenor.test")
        show { ProfileScreen() }
        awaitText("Level: " + backend.backend.world.levelOf(player).name)
        compose.onNodeWithText("Balance:", substring = true).assertExists()
        compose.onNodeWithText("Personal data").assertExists()
        // The menu leads to the routes it names, the info pages' among them.
        val events = global.navigator.events
        // Empties events left from earlier composition, so the next tryReceive reads only the
        // click's event.
        while (events.tryReceive().isSuccess) Unit
        compose.onNodeWithText("Information").performClick()
        assertEquals("info_pages", (events.tryReceive().getOrNull() as NavigateTo).route)

        show { PersonalDataContent() }
        compose.onNodeWithTag("first_name").performTextReplacement("Olena")
        compose.onNodeWithTag("last_name").performTextReplacement("Koval")
        compose.onNodeWithTag("birth_date").performTextReplacement("12.03.1990")
        compose.onNodeWithTag("city").performTextReplacement("Lviv")
        compose.onNodeWithTag("save").performClick()
        awaitMain { storedProfile()?.firstName == "Olena" }
        assertEquals("Koval", player.lastName)
        assertEquals("Lviv", player.city)
        // A new form shows what the backend kept.
        show { PersonalDataContent() }
        awaitText("Koval")
        compose.onNodeWithText("12.03.1990").assertExists()

        // Ukrainian by default; the switch keeps Russian, and the backend then names the pages in it.
        show { InfoPagesListScreen() }
        awaitText("Правила та умови")
        compose.onNodeWithText("Правила та умови").performClick()
        // The web view route carries an argument after the slash, so only its first part is
        // compared.
        assertEquals("web_view", (events.tryReceive().getOrNull() as NavigateTo).route.substringBefore('/'))
        show { ProfileScreen() }
        compose.onNodeWithTag("language_ru").performScrollTo().performClick()
        // The switch is done once the stored language flow gives RUSSIAN; the list is then shown
        // anew so it loads the page names again.
        awaitMain { runBlocking { apiService.profile.flow.first() } == Language.RUSSIAN }
        show { InfoPagesListScreen() }
        awaitText("Правила и условия")
    }

    @Test
    fun anInvalidBirthDateIsRefusedAndNothingIsKept() {
        val player = newPlayer("baddate@pelrenor.test")
        show { PersonalDataContent() }
        compose.onNodeWithTag("first_name").performTextReplacement("Ivan")
        compose.onNodeWithTag("last_name").performTextReplacement("Petrenko")
        compose.onNodeWithTag("birth_date").performTextReplacement("31.02.1990")
        compose.onNodeWithTag("save").performClick()
        // The refusal arrives as an error modal through the global events view model, so waiting
        // for it means the save attempt has finished.
        awaitMain { global.modalState.value is ShowModal }
        assertEquals("The birth date is not valid", ((global.modalState.value as ShowModal).modalData as ErrorModalData).description)
        // takeIf fails the check only when "Ivan" was kept; a null or different name passes.
        assertNull(storedProfile()?.firstName?.takeIf { it == "Ivan" })
        assertNull(player.firstName?.takeIf { it == "Ivan" })
    }
}
