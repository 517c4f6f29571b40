package app.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import app.data.ApiService
import app.navigation.NavigateBack
import chat.message.FileSendCallback
import chat.rox.android.sdk.Message
import E4.SupportScreen
import globalevents.GlobalEventsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.ActivitiesRule
import testing.BackendStandInRule
import testing.logInDemoPlayer
import testing.awaitMain
import testing.onWorker
import ua.pelrenor.ui.views.snackbar.SnackBarInfoData
import ua.pelrenor.ui.views.snackbar.SnackBarType
import java.io.File

/** The support chat (its route's screen, ChatViewModel, the chat SDK stand-in) against the backend stand-in's chat server. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = ActivitiesRule()

    private val apiService get() = GlobalContext.get().get<ApiService>()

    private fun logIn() {
        logInDemoPlayer()
        onWorker { apiService.saveProfile(apiService.api.getProfile().body()) }
    }

    /** The chat route's screen in a new activity, and the view model it made. */
    private fun openChat(): Pair<ComponentActivity, ChatViewModel> {
        val controller = activities.setup(ComponentActivity::class.java)
        val activity = controller.get()
        activity.setContent { SupportScreen() }
        awaitMain { activity.viewModelStore.keys().isNotEmpty() }
        val vm = activity.viewModelStore.keys().mapNotNull { activity.viewModelStore[it] as? ChatViewModel }.single()
        return activity to vm
    }

    private fun ChatViewModel.find(type: Message.Type, text: String) =
        messages.value.firstOrNull { it.message?.b() == type && it.message!!.a().contains(text) }?.message

    private fun waitForText(text: String) =
        compose.waitUntil(60_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aSentMessageIsReadAndAnsweredAndABotButtonSendsItsChoice() {
        logIn()
        val (activity, vm) = openChat()
        awaitMain { vm.session != null }

        compose.onNodeWithTag("chat_input").performTextInput("hello there")
        compose.onNodeWithTag("chat_send").performClick()
        // Shown at once, then sent, then read by the operator, who answers.
        awaitMain { vm.find(Message.Type.VISITOR, "hello there")?.let { it.g() == Message.SendStatus.SENT && it.d() } == true }
        waitForText("You wrote: \u00abhello there\u00bb")
        assertEquals("Olena, support", vm.viewState.value.operator?.getDisplayName())
        compose.onNodeWithText("Olena, support").assertExists()

        // "menu": the operator's bot keyboard; its button sends the choice and the keyboard completes.
        compose.onNodeWithTag("chat_input").performTextInput("menu")
        compose.onNodeWithTag("chat_send").performClick()
        awaitMain { vm.find(Message.Type.KEYBOARD, "What is your question about")?.f()?.a() == Message.Keyboard.State.PENDING }
        val keyboard = vm.find(Message.Type.KEYBOARD, "What is your question about")!!.f()!!
        val button = keyboard.b()[0][0]
        waitForText(button.text)
        // The buttons of a row share its width: the row's second button shows too.
        compose.onNodeWithText(keyboard.b()[0][1].text).assertIsDisplayed()
        compose.onNodeWithText(button.text).performClick()
        // The completed keyboard and the response come as two messages, one after the other.
        awaitMain {
            vm.find(Message.Type.KEYBOARD, "What is your question about")?.f()?.c()?.a() == button.getId() &&
                vm.find(Message.Type.KEYBOARD_RESPONSE, button.text) != null
        }
        assertEquals(Message.Keyboard.State.COMPLETED, vm.find(Message.Type.KEYBOARD, "What is your question about")!!.f()!!.a())

        // Leaving the chat clears its view model, which closes the session's connection.
        activity.viewModelStore.clear()
        awaitMain { backend.backend.chatSocketsOpen() == 0 }
    }

    @Test
    fun aFilePickedThroughTheAttachButtonIsUploadedAndAcknowledged() {
        logIn()
        val (activity, vm) = openChat()
        awaitMain { vm.session != null }
        val picked = File(activity.filesDir, "receipt.txt").apply { writeText("paid 100") }
        compose.onNodeWithTag("chat_attach").performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        awaitMain { vm.find(Message.Type.FILE_FROM_VISITOR, "receipt.txt")?.g() == Message.SendStatus.SENT }
        assertEquals(8L, vm.find(Message.Type.FILE_FROM_VISITOR, "receipt.txt")!!.i()!!.a().d())
        // Under load the reply was seen in the view model's list but not at its end (the earlier messages that this
        // class's other tests leave in the chat came in out of order), so the list is scrolled to it, as a player would.
        awaitMain { vm.find(Message.Type.OPERATOR, "I have received your file receipt.txt") != null }
        compose.onNodeWithTag("chat_messages").performScrollToNode(hasText("I have received your file receipt.txt", substring = true))
        // The sent file opens in the app that views its link; with none, nothing opens and the chat stays.
        activities.withNoAppsToStart { compose.onNodeWithText("receipt.txt").performScrollTo().performClick() }
        // The copy sent from the cache is deleted once the server has it.
        assertTrue(activity.cacheDir.listFiles().orEmpty().none { it.name.endsWith("receipt.txt") })
    }

    @Test
    fun aRefusedFileIsTakenBackWithItsReasonAndTheCopyIsDeleted() {
        val (activity, vm) = openChat()
        awaitMain { vm.session != null }
        val stream = vm.session!!.getMessageStream()

        val exe = File(activity.cacheDir, "setup.exe").apply { writeText("MZ") }
        stream.sendFile(exe, "setup.exe", "application/octet-stream", FileSendCallback(exe, activity))
        awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals("This file type is not allowed", ShadowToast.getTextOfLatestToast())
        assertFalse(exe.exists())
        awaitMain { vm.find(Message.Type.FILE_FROM_VISITOR, "setup.exe") == null }

        val empty = File(activity.cacheDir, "empty.txt").apply { writeText("") }
        stream.sendFile(empty, "empty.txt", "text/plain", FileSendCallback(empty, activity))
        awaitMain { ShadowToast.shownToastCount() == 2 }
        assertEquals("Could not send the file", ShadowToast.getTextOfLatestToast())
        assertFalse(empty.exists())
        assertTrue(vm.messages.value.none { it.message?.b() == Message.Type.FILE_FROM_VISITOR })
    }

    @Test
    fun aRefusedVisitorShowsTheErrorAndLeavesTheChat() {
        logIn()
        // The stored profile names another player than the one the chat hash is given for.
        onWorker {
            val stored = apiService.profile.profile.first()!!
            apiService.saveProfile(stored.copy(playerId = stored.playerId!! + 1000))
        }
        val events = GlobalContext.get().get<GlobalEventsViewModel>()
        val (_, vm) = openChat()
        awaitMain { vm.viewState.value.errorMessage.isNotEmpty() }
        assertEquals("wrong-provided-visitor-hash", vm.viewState.value.errorMessage)
        var back: Any? = null
        compose.waitUntil(60_000) { back = events.navigator.events.tryReceive().getOrNull() ?: back; back is NavigateBack }
    }
}
