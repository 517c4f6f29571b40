/*
 * Renders AppSnackBarHost over a fresh SnackbarHostState, shows one SnackBarMessage through
 * showAppSnackBar, and checks which texts reach the semantics tree. Each test calls show once, and
 * show waits for idle, so the snack bar is on screen before any assertion reads the nodes.
 */
package ua.pelrenor.ui.views.snackbar

import android.content.Context
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.pelrenor.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppSnackBarHostTest {
    @get:Rule val compose = createComposeRule()

    private fun string(id: Int) = ApplicationProvider.getApplicationContext<Context>().getString(id)

    /**
     * Posts the message from LaunchedEffect(Unit), so it is shown once after the first
     * composition. Every test passes SnackbarDuration.Indefinite, which in Material keeps the
     * snack bar up until dismissed, so it cannot time out before the checks run.
     */
    private fun show(message: SnackBarMessage) {
        compose.setContent {
            val state = remember { SnackbarHostState() }
            LaunchedEffect(Unit) { state.showAppSnackBar(message) }
            AppSnackBarHost(state)
        }
        // Lets the effect run and the host recompose with the snack bar; without this the node
        // lookups could run before anything is shown.
        compose.waitForIdle()
    }

    /**
     * Returns a count instead of asserting, so a test can also check that a text is absent by
     * expecting 0.
     */
    private fun count(text: String) = compose.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size

    @Test fun infoMessageShowsItsTitleAndDescription() {
        show(SnackBarMessage(SnackBarType.Info(SnackBarInfoData.ERROR), "Oops", "Try again", SnackbarDuration.Indefinite))
        compose.onNodeWithText("Oops").assertExists()
        compose.onNodeWithText("Try again").assertExists()
    }

    /**
     * The title is empty here, so the test expects the success type's resource string in its
     * place, next to the given description.
     */
    @Test fun infoMessageWithoutTitleFallsBackToTheTypeTitle() {
        show(SnackBarMessage(SnackBarType.Info(SnackBarInfoData.SUCCESS), "", "Saved", SnackbarDuration.Indefinite))
        compose.onNodeWithText(string(R.string.success)).assertExists()
        compose.onNodeWithText("Saved").assertExists()
    }

    /**
     * The accruing type also fills an empty title, here with the reward string.
     */
    @Test fun accruingMessageShowsTheRewardTitleAndDescription() {
        show(SnackBarMessage(SnackBarType.Accruing(SnackBarAccruingData.PINCOINS), "", "+50", SnackbarDuration.Indefinite))
        compose.onNodeWithText(string(R.string.news_reward)).assertExists()
        compose.onNodeWithText("+50").assertExists()
    }

    /**
     * An empty description hides the whole snack bar: neither the given title nor the info type's
     * fallback title appears.
     */
    @Test fun messageWithoutDescriptionShowsNothing() {
        show(SnackBarMessage(SnackBarType.Info(SnackBarInfoData.INFO), "Only a title", "", SnackbarDuration.Indefinite))
        assertEquals(0, count("Only a title"))
        assertEquals(0, count(string(R.string.info)))
    }
}
