// App composables: the insides of the chat's bubbles that MessageComposables draws (texts with their links, files).
package app.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chat.rox.android.sdk.Message
import ua.pelrenor.ui.views.image.AnyImage

/** A received text; each of [links] found in it opens in the browser. */
@Composable
fun ReceivedTextContent(links: List<String>, message: String) {
    // The whole message is appended once, and link spans are then laid over ranges of that same
    // text.
    val text = buildAnnotatedString {
        append(message)
        // Each link is searched for only after the end of the previous match, so links must come
        // in the order they appear. In "see a.com and a.com" with two "a.com" entries, the matches
        // start at 4 and 14.
        var from = 0
        for (link in links) {
            val start = message.indexOf(link, from)
            // A link that isn't found is skipped and the cursor stays put, so the later links are
            // still searched from the same point.
            if (start < 0) continue
            val url = if (link.startsWith("http", ignoreCase = true)) link else "https://$link"
            // The range end is exclusive: a link at 4 with length 5 covers indices 4 to 8.
            addLink(
                LinkAnnotation.Url(url, TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))),
                start,
                start + link.length
            )
            // Moving past this match lets a repeated link pick up its next occurrence.
            from = start + link.length
        }
    }
    // Sent texts use the same white 14sp style, since SentTextContent calls this composable with
    // no links.
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        color = colorResource(R.color.chat_item_white),
        fontSize = 14.sp
    )
}

/** A text the visitor sent. */
@Composable
fun SentTextContent(message: String) = ReceivedTextContent(emptyList(), message)

/** A file from the operator: its name and size with the clickable preview. */
@Composable
fun FileMessageContent(info: Message.FileInfo?, imageUrl: String, fileName: String, fileWeight: String, actions: ChatActions) {
    // Passes the same values on with the preview URL first and the file info fourth.
    FileAttachmentContent(imageUrl, fileName, fileWeight, info, actions)
}

/** A file the visitor sent: the whole row opens it. */
@Composable
fun FileLinkContent(info: Message.FileInfo?, imageUrl: String, fileName: String, fileWeight: String, actions: ChatActions) {
    // clickable comes before padding, so the tap area and its ripple include the padding around
    // the icon and the texts.
    Row(
        modifier = Modifier
            .clickable(onClick = FileOpenAction(info, actions))
            .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An image shows its preview, any other file the file icon.
        if (imageUrl.isNotEmpty()) {
            // The file icon is the error image, so a preview that fails to load looks like a file
            // that has no preview.
            AnyImage(
                model = imageUrl,
                modifier = Modifier.padding(end = 8.dp).size(48.dp).clip(RoundedCornerShape(8.dp)),
                errorImage = painterResource(R.drawable.file_icon_bg)
            )
        } else {
            // A file without a preview URL gets a 32dp icon instead of the 48dp preview.
            Image(
                painter = painterResource(R.drawable.file_icon_bg),
                contentDescription = "file",
                modifier = Modifier.padding(end = 8.dp).size(32.dp)
            )
        }
        // The name stays on one line and is cut with an ellipsis when it is too long. The size
        // string is shown under it exactly as it was passed in.
        Column {
            Text(
                text = fileName,
                color = colorResource(R.color.chat_item_white),
                fontSize = 16.sp,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(text = fileWeight, color = colorResource(R.color.chat_file_size_color), fontSize = 12.sp)
        }
    }
}
