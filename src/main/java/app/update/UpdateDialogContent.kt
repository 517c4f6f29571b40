/*
 * Builds the update dialog's ConstraintLayout body from state passed in by the caller. The body
 * holds a column with an image, title, body text and a download button; an optional progress bar;
 * and a status line. The column sits above the status text, which is pinned to the bottom. While a
 * download runs, the progress bar is linked between the column and the status text. A button click
 * is tracked first and then calls the caller's handler.
 */
package app.update

import analytics.ButtonTracker
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.theme.AppTypography as TextStyleProvider
import ua.pelrenor.ui.views.button.BtnPrimaryMedium

/**
 * Returns a lambda with a ConstraintLayoutScope receiver, so the three references are created
 * inside whichever layout runs it.
 */
internal fun updateDialogContent(
    isDownloading: Boolean,
    progress: Float,
    statusText: String,
    tracker: ButtonTracker,
    buttonEnabled: Boolean,
    onDownloadClick: () -> Unit
): @Composable ConstraintLayoutScope.() -> Unit = {
    val (column, progressBar, status) = createRefs()

    Column(
        Modifier.constrainAs(column, remember(status) { ConstrainAnchorLayout(0, status) }),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(2131231171),
            "",
            Modifier.size(76.dp)
        )

        Text(
            stringResource(2131820903),
            Modifier.padding(top = 16.dp),
            color = colorResource(2131100598),
            style = TextStyleProvider.titleStyle(MaterialTheme.typography)
        )

        Text(
            stringResource(2131820902),
            Modifier.padding(top = 4.dp),
            color = colorResource(2131100600),
            style = TextStyleProvider.bodyStyle(MaterialTheme.typography)
        )

        // Whether the button is enabled comes straight from buttonEnabled, not from isDownloading.
        BtnPrimaryMedium(
            Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp),
            stringResource(2131820901),
            onClick = remember(tracker, onDownloadClick) {
                {
                    // Tracking runs before the handler, so a click is recorded even if the handler
                    // throws.
                    tracker.track()
                    onDownloadClick()
                }
            },
            enabled = buttonEnabled
        )
    }

    if (isDownloading) {
        // Drawn only while isDownloading is true, clipped to a circle shape, with its track and
        // progress colors from resources.
        LinearProgressIndicator(
            progress,
            Modifier
                .constrainAs(progressBar) {
                    // Linking to both the column's bottom and the status's top centers the bar
                    // vertically in the gap between them.
                    top.linkTo(column.bottom)
                    bottom.linkTo(status.top)
                }
                .clip(CircleShape),
            colorResource(2131099754),
            colorResource(2131099785)
        )
    }

    Text(
        statusText,
        Modifier.constrainAs(status, ConstrainFillLayout),
        color = colorResource(2131100601),
        textAlign = TextAlign.Center,
        style = TextStyleProvider.bodyStyle(MaterialTheme.typography)
    )
}
