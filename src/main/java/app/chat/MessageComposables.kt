/*
 * Renders chat rows in Jetpack Compose: received and sent text bubbles, received and sent file
 * bubbles, centered info lines and a grid of bot keyboard buttons. Received rows are laid out from
 * the start edge, while sent rows use Arrangement.End so the timestamp, status icon and bubble sit
 * against the end edge. Text bubbles cap their width with screenWidthPercent, which reads the
 * current configuration and so must be called during composition. Keyboard buttons pass clicks to
 * ChatActions.onBotButtonClick with the chat id and button id, and bubble bodies are drawn by
 * helper composables such as ReceivedTextContent, FileMessageContent and ButtonContent.
 */
package app.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chat.message.MessageItem
import chat.message.ProviderHolder
import chat.rox.android.sdk.Message

@Composable
fun ReceivedTextMessage(message: String, time: String) {
    // Collect the link fragments found in the message text
    val matcher = ProviderHolder.LINK_PATTERN.matcher(message)
    val links = mutableListOf<String>()
    while (matcher.find()) {
        // Each match adds the text from where capture group 1 starts to where the whole match
        // ends, so anything the pattern matches before group 1 is dropped; matches are kept in the
        // order found, duplicates included.
        links.add(message.substring(matcher.start(1), matcher.end()))
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Image(
            painter = painterResource(R.drawable.chat_msg_received_chain),
            contentDescription = "Message received appendix icon"
        )
        // The bubble is capped at 70% of the screen width, so a 360 dp wide screen gives 360 * 70
        // / 100 = 252 dp. bottomStart is left at 0 dp so that sharp corner meets the appendix
        // image placed before it.
        Surface(
            modifier = Modifier.widthIn(min = 0.dp, max = screenWidthPercent(70).dp),
            shape = RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp, bottomEnd = 2.dp),
            color = colorResource(R.color.chat_bubble_received_bg),
            content = { ReceivedTextContent(links, message) }
        )
        Spacer(Modifier.width(6.dp))
        Text(time, fontSize = 12.sp, color = colorResource(R.color.chat_timestamp))
    }
}

@Composable
fun SentTextMessage(message: String, time: String, isRead: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(text=time, fontSize = 12.sp, color = colorResource(R.color.chat_timestamp))
        // Shows a double check when isRead is true and a single check otherwise.
        Image(
            painter = painterResource(if (isRead) R.drawable.chat_msg_double_check else R.drawable.chat_msg_check),
            contentDescription = "check mark",
            modifier = Modifier.padding(start = 6.dp, end = 8.dp)
        )
        // Sent bubbles are capped narrower, at 60% of the screen width (216 dp on a 360 dp
        // screen). bottomEnd is left at 0 dp so that corner meets the sent appendix image that
        // follows.
        Surface(
            modifier = Modifier.widthIn(min = 0.dp, max = screenWidthPercent(60).dp),
            shape = RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp, bottomStart = 2.dp),
            color = colorResource(R.color.chat_bubble_sent)
        ) {
            SentTextContent(message)
        }
        Image(
            painter = painterResource(R.drawable.chat_msg_sent_chain),
            contentDescription = "Message sent appendix icon"
        )
    }
}

@Composable
fun ReceivedFileMessage(fileName: String, time: String, fileWeight: String,
                        imageUrl: String, info: Message.FileInfo?, actions: ChatActions) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // File bubbles have no width cap, so their size follows their content.
        Surface(
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 16.dp, bottomStart = 2.dp),
            color = colorResource(R.color.chat_bubble_received)
        ) {
            FileMessageContent(info, imageUrl, fileName, fileWeight, actions)
        }
        Spacer(Modifier.width(6.dp))
        Text(time, fontSize = 12.sp, color = colorResource(R.color.chat_timestamp))
    }
}

@Composable
fun SentFileMessage(fileName: String, time: String, fileWeight: String, isRead: Boolean,
                    isSending: Boolean, imageUrl: String, info: Message.FileInfo?,
                    actions: ChatActions) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(text = time, fontSize = 12.sp, color = colorResource(R.color.chat_timestamp))
        Row(modifier = Modifier.padding(start = 6.dp, end = 8.dp)) {
            // While the message is still sending, a 14 dp spinner replaces the check mark; isRead
            // is only read once isSending is false.
            if (isSending) {
                CircularProgressIndicator(modifier = Modifier.size(14.dp),
                    color = colorResource(R.color.chat_bubble_received),
                    strokeWidth = 2.dp)
            } else {
                Image(painter = painterResource(
                        if (isRead) R.drawable.chat_msg_double_check else R.drawable.chat_msg_check),
                    contentDescription = "check mark")
            }
        }
        // The 2 dp bottomEnd corner mirrors the received file bubble's 2 dp bottomStart. Content
        // is drawn by FileLinkContent rather than FileMessageContent.
        Surface(
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 2.dp, bottomStart = 16.dp),
            color = colorResource(R.color.chat_bubble_sent_file)
        ) {
            FileLinkContent(info, imageUrl, fileName, fileWeight, actions)
        }
    }
}

/**
 * Draws a full-width, centered 12 sp line of service text with no bubble or timestamp.
 */
@Composable
fun InfoMessage(infoMessage: String) {
    Text(
        text = infoMessage,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        textAlign = TextAlign.Center,
        fontSize = 12.sp,
        color = colorResource(R.color.ui_tech_separator)
    )
}

@Composable
fun screenWidthPercent(percent: Int): Float {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.toFloat()
    return (screenWidth * percent / 100f)
}

@Composable
fun MessageKeyboard(message: MessageItem, actions: ChatActions) {
    val rootMessage = message.message
    // Both lookups are null-safe. When message.message is null, keyboard is null and no rows
    // render, and chatId falls back to an empty string.
    val keyboard = rootMessage?.f()
    val chatId = rootMessage?.e() ?: ""
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Each element of keyboard?.b() is drawn as one horizontal row with 16 dp gaps, and
            // the enclosing column puts 4 dp between rows.
            keyboard?.b()?.forEach { itemRow ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    itemRow.forEach { item ->
                        val itemId = item.getId()
                        // isVoted compares this item's id with keyboard.c()?.a(); when that value
                        // is null, no item counts as voted.
                        val isVoted = itemId == keyboard.c()?.a()
                        // canVote holds only while keyboard.a() equals PENDING.
                        val canVote = keyboard.a() == Message.Keyboard.State.PENDING

                        // weight(1f) splits the row width evenly among its items.
                        Box(modifier = Modifier.weight(1f)) {
                            // The voted branch takes precedence. A voted item keeps its checked
                            // colors and stays clickable only while voting is pending. Other items
                            // use active colors and are clickable while pending, and use inactive
                            // colors otherwise.
                            if (isVoted) {
                                KeyboardButton(
                                    canVote, actions, chatId, itemId, item.text,
                                    colorResource(R.color.chat_bubble_received),
                                    colorResource(R.color.invest_text_checked_service),
                                )
                            } else if (canVote) {
                                KeyboardButton(
                                    true, actions, chatId, itemId, item.text,
                                    colorResource(R.color.invest_bg), colorResource(R.color.invest_button_active)
                                )
                            } else {
                                KeyboardButton(
                                    false, actions, chatId, itemId, item.text,
                                    colorResource(R.color.invest_bg), colorResource(R.color.invest_button_inactive)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
@Composable
fun KeyboardButton(enabled: Boolean, actions: ChatActions, chatId: String, buttonId: String,
                   buttonText: String, containerColor: Color, contentColor: Color,) {
    Button(
        onClick = { if (enabled) actions.onBotButtonClick(chatId, buttonId) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = containerColor)
    ) {
        ButtonContent(buttonText, contentColor)
    }
}
