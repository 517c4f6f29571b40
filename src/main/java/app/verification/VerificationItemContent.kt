/*
 * Lays out one verification option as a full-width row. The row holds an icon, a column of text,
 * and an optional trailing content slot pushed to the end. isSelected switches the column from
 * idle text to a VerificationTimer driven by timerSeconds and onTimerFinished. elevation is used
 * as the alpha of the icon and title, so both fade together.
 */
package app.verification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.textStyle12_16
import app.ui.theme.textStyle14_18
import app.ui.theme.titleTextStyle
import ua.pelrenor.R

@Composable
fun VerificationItemContent(
    title: Int,
    subtitle: Int?,
    icon: Int,
    content: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    elevation: Float,
    onTimerFinished: () -> Unit,
    timerSeconds: Int,
    attempts: Int,
    maxAttempts: Int,
    isSelected: Boolean
) {
    // offset() with no arguments shifts nothing, and the caller's modifier is not applied to the
    // row.
    Row(
        modifier = Modifier.fillMaxWidth().offset(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier.padding(start = 24.dp).alpha(elevation)
        )
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            Text(
                text = stringResource(title),
                modifier = modifier.alpha(elevation),
                color = colorResource(2131100598),
                style = MaterialTheme.typography.titleTextStyle()
            )
            // A null subtitle while unselected leaves this slot empty; once selected, the timer
            // replaces any subtitle.
            if (subtitle != null && !isSelected) {
                Text(
                    text = stringResource(subtitle),
                    color = colorResource(2131100600),
                    style = MaterialTheme.typography.textStyle14_18()
                )
            } else if (isSelected) {
                VerificationTimer(Modifier.fillMaxWidth(), onTimerFinished, timerSeconds)
            }

            // The start-attempt hint shows when either count is zero, for example attempts 0 with
            // maxAttempts 3. It stays hidden while the item is selected.
            if ((attempts == 0 || maxAttempts == 0) && !isSelected) {
                Text(
                    text = stringResource(R.string.verification_screen_start_attempt_text),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(2131100603),
                    style = MaterialTheme.typography.textStyle12_16()
                )
            }
        }
        // The weighted spacer takes the remaining width, so content sits at the row's end edge.
        Spacer(modifier = Modifier.weight(1f))
        content?.invoke()
    }
}
