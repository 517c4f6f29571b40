// App screens: the support chat (the chat route: session, messages, input, files, bot keyboards) and a chat picture (image_screen).
package app.chat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.ImageScreen
import chat.message.FileSendCallback
import chat.message.MessageItem
import com.google.gson.Gson
import destinations.buildRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel
import org.joda.time.format.DateTimeFormat
import ua.pelrenor.ui.chat.ImageData
import ua.pelrenor.ui.views.image.AnyImage
import ua.pelrenor.ui.views.snackbar.SnackBarInfoData
import ua.pelrenor.ui.views.snackbar.SnackBarMessage
import ua.pelrenor.ui.views.snackbar.SnackBarType
import util.CoroutineLaunchers
import java.io.File

/** The chat route: its view model starts the session; the screen sends texts, files and bot answers through the session's stream. */
@Composable
fun SupportChat() {
    // The session is read through a safe call at each use, so every action that goes through it
    // does nothing until the view model has a session.
    val viewModel: ChatViewModel = koinViewModel()
    val viewState by viewModel.viewState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The picker returns a null uri when it is closed without a choice, and then nothing is sent.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // sendAttachment suspends while it copies the file on the IO dispatcher. This scope is
            // cancelled when the screen leaves composition.
            scope.launch { sendAttachment(viewModel, context, uri) }
        }
    }
    // Built once per view model. The lambdas read viewModel.session when they are called, not when
    // they are built, so a session that starts later is still used.
    val actions = remember(viewModel) {
        ChatActions(
            sendMessage = { text -> viewModel.session?.getMessageStream()?.sendMessage(text) },
            attachFile = { launcher.launch("*/*") },
            onFileClick = { info -> openFile(viewModel, context, info) },
            onBotButtonClick = { messageId, buttonId -> viewModel.session?.getMessageStream()?.sendKeyboardRequest(messageId, buttonId, null) }
        )
    }
    // A fatal error of the session is shown as an error snack bar and the chat is left.
    LaunchedEffect(viewState.errorMessage) {
        // An empty message means there is no error. The effect is keyed on the text, so it reruns
        // only when the message changes.
        if (viewState.errorMessage.isNotEmpty()) {
            viewModel.showSnackBar(SnackBarMessage(type = SnackBarType.Info(SnackBarInfoData.ERROR), description = viewState.errorMessage))
            viewModel.navigateWithParams()
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(title = {
                Column {
                    // Until the operator listener reports an operator, the header shows the
                    // dispatcher title.
                    Text(viewState.operator?.getDisplayName() ?: stringResource(R.string.dispatcher_chat_header))
                    // The subtitle is shown only while an operator is set. It switches to the
                    // typing text while the typing forwarder's flag is true.
                    if (viewState.operator != null) {
                        Text(
                            if (viewState.isOperatorTyping) stringResource(R.string.chat_operator_typing) else stringResource(R.string.chat_operator_role),
                            style = androidx.compose.material.MaterialTheme.typography.caption
                        )
                    }
                }
            })
        }
    ) { paddingValues -> ChatScreen(paddingValues, viewState, actions) }
}

/** The messages, oldest first and kept scrolled to the newest, over the input row. */
@Composable
fun ChatScreen(paddingValues: PaddingValues, viewState: ChatViewState, actions: ChatActions) {
    // The list state is remembered here so the scroll effect below can move it.
    val listState = rememberLazyListState()
    // Keyed on the message count, so a change to an existing message that keeps the count doesn't
    // scroll. With 10 messages the list goes to index 9. An empty list has no last index, so it
    // isn't scrolled.
    LaunchedEffect(viewState.messages.size) {
        if (viewState.messages.isNotEmpty()) listState.scrollToItem(viewState.messages.size - 1)
    }
    Column(Modifier.fillMaxSize().padding(paddingValues)) {
        LazyColumn(Modifier.weight(1f).fillMaxWidth().testTag("chat_messages"), state = listState) {
            // The id key keeps each row's state with its own message when items are added before
            // it. Ids must be unique, because LazyColumn rejects duplicate keys.
            items(viewState.messages, key = { it.id }) { item -> ChatMessageRow(item, actions) }
        }
        // The typed text lives only in this composition, not in the view model.
        var text by remember { mutableStateOf("") }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { actions.attachFile() }, modifier = Modifier.testTag("chat_attach")) { Text("\uD83D\uDCCE") }
            TextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier.weight(1f).testTag("chat_input"),
                placeholder = { Text(stringResource(R.string.chat_input_hint)) }
            )
            IconButton(
                onClick = {
                    // A blank text is not sent.
                    if (text.isNotBlank()) {
                        // The text is trimmed before sending, so "  hi " goes out as "hi". The
                        // field is cleared as soon as the text is handed to sendMessage.
                        actions.sendMessage(text.trim())
                        text = ""
                    }
                },
                modifier = Modifier.testTag("chat_send")
            ) { Text("\u27A4") }
        }
    }
}

/** One message by its kind (MessageItemMapper). */
@Composable
private fun ChatMessageRow(item: MessageItem, actions: ChatActions) {
    // Formatted with the shared HH:mm formatter, for example "21:05".
    val time = TIME.print(item.date)
    // A row without a message counts as unread.
    val isRead = item.message?.d() ?: false
    // Kinds 0 and 5 draw as sent texts, 1 as a received text, 2 and 3 as sent and received files,
    // 4 as a received text with its keyboard, and any other kind as an info line.
    when (item.kind) {
        0, 5 -> SentTextMessage(item.text, time, isRead)
        1 -> ReceivedTextMessage(item.text, time)
        2 -> SentFileMessage(item.fileName, time, item.fileSizeString, isRead, item.isSending, item.previewUrl, item.fileInfo, actions)
        3 -> ReceivedFileMessage(item.fileName, time, item.fileSizeString, item.previewUrl, item.fileInfo, actions)
        // Both composables are emitted into the same list item, so the keyboard sits directly
        // under its text.
        4 -> {
            ReceivedTextMessage(item.text, time)
            MessageKeyboard(item, actions)
        }
        else -> InfoMessage(item.text)
    }
}

/**
 * A 24-hour clock pattern. Joda formatters are immutable, so one instance serves every row.
 */
private val TIME = DateTimeFormat.forPattern("HH:mm")

/** A picture opens in the image screen, any other file in the app that views its link (with none, nothing opens). */
private fun openFile(viewModel: ChatViewModel, context: Context, info: chat.rox.android.sdk.Message.FileInfo) {
    // The ImageData is put into the route as Gson JSON under the imageData argument.
    if (info.b() != null) {
        viewModel.navigate(buildRoute(ImageScreen.instance.route, arrayOf("imageData" to Gson().toJson(ImageData(info.a())))))
    } else {
        CoroutineLaunchers.openUrl(context, info.a())
    }
}

/** Copies the picked file into the cache (FileSendCallback deletes it once sent or refused) and sends it. */
private suspend fun sendAttachment(viewModel: ChatViewModel, context: Context, uri: Uri) {
    val resolver = context.contentResolver
    // The provider's display name is used first. Without one, the text after the uri's last '/' is
    // used, so a uri ending in "doc/42" gives "42". Without either, the name is "file".
    val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
    } ?: uri.lastPathSegment?.substringAfterLast('/') ?: "file"
    // Falls back to the generic binary type when the provider reports none.
    val mimeType = resolver.getType(uri) ?: "application/octet-stream"
    // The copy runs on the IO dispatcher because the provider stream and the disk writes block.
    // sendFile is called only after the copy has finished.
    val file = withContext(Dispatchers.IO) {
        // The "chat_" prefix and the current millis keep two picks with the same name from
        // overwriting each other, as in chat_<millis>_photo.jpg.
        File(context.cacheDir, "chat_" + System.currentTimeMillis() + "_" + name).also { target ->
            resolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } }
        }
    }
    // FileSendCallback gets both the cached file and the hosting Activity.
    viewModel.session?.getMessageStream()?.sendFile(file, name, mimeType, FileSendCallback(file, context.findActivity()))
}

/**
 * Compose's context is often a ContextWrapper, so this follows baseContext until it reaches an
 * Activity. If the chain ends without one, it throws IllegalStateException. Being tailrec, it runs
 * as a loop.
 */
private tailrec fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> throw IllegalStateException("no activity")
}

/** image_screen: a chat picture at full size. */
@Composable
fun ChatImage(imageData: ImageData?) {
    // A null imageData gives a null model.
    AnyImage(model = imageData?.url, modifier = Modifier.fillMaxSize().testTag("chat_image"))
}
