/*
 * Draws a file attachment row: the file name and size stacked in a column, followed by a clickable
 * image loaded from imageUrl. Tapping the image goes through FileClickAction, so
 * actions.onFileClick runs only when fileInfo is non-null.
 */
package app.chat

import G.M3_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chat.rox.android.sdk.Message
import ua.pelrenor.ui.views.image.AnyImage
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun FileAttachmentContent(
    imageUrl: String,
    fileName: String,
    fileSize: String,
    fileInfo: Message.FileInfo?,
    actions: ChatActions
) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 14.dp)
    ) {
        // The text column is centered vertically against the image, which is fixed at 48 dp tall.
        Column(
            modifier = Modifier.align(Alignment.CenterVertically)
        ) {
            // The name is held to one line, 16 sp on a 20 sp line height, ending in an ellipsis
            // when too long.
            M3_2.b(
                text = fileName,
                modifier = Modifier.padding(),
                color = colorResource(id = R.color.chat_item_white),
                fontSize = 16.sp,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The size line is smaller at 12 sp and uses its own color resource.
            M3_2.b(
                text = fileSize,
                modifier = Modifier.padding(),
                color = colorResource(id = R.color.chat_file_size_color),
                fontSize = 12.sp
            )
        }
        // The image sits 8 dp after the text, has 8 dp rounded corners, and gets the file_icon_bg
        // drawable as its error image.
        AnyImage(
            model = imageUrl,
            modifier = Modifier
                .padding(start = 8.dp)
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = FileClickAction(fileInfo, actions)),
            errorImage = painterResource(id = R.drawable.file_icon_bg)
        )
    }
}
