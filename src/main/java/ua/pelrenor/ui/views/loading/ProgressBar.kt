/*
 * Draws a centered column with an optional caption, an 8dp pill-shaped linear bar and, when both
 * bounds are given, a remaining-sum row below it. The caller's modifier styles only the bar, while
 * the surrounding column always uses a plain Modifier.
 */
package ua.pelrenor.ui.views.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.textStyle12_16Alt
import ua.pelrenor.R
import ua.pelrenor.ui.views.combined.SumToNextLevelRow12Pt

@Composable
fun AppLinearProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    title: String? = null,
    sumFrom: Double? = null,
    sumTo: Double? = null
) {
    // NaN progress, as 0f/0f gives, is drawn as an empty bar; other values pass through unchanged,
    // with no clamping here.
    val progress = if (progress.isNaN()) 0f else progress

    // RoundedCornerShape(100) is percent-based, giving fully rounded ends on the 8dp bar.
    val progressBarModifier = modifier
        .height(8.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(100))

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        title?.let {
            Text(
                it,
                color = colorResource(R.color.Neutral100),
                style = MaterialTheme.typography.textStyle12_16Alt()
            )
        }
        // Success500 fills the progress share; the track is Neutral400 at half opacity.
        LinearProgressIndicator(
            progress = progress,
            modifier = progressBarModifier,
            color = colorResource(R.color.Success500),
            backgroundColor = colorResource(R.color.Neutral400).copy(alpha = 0.5f),
        )
        // The remaining sum is shown only when both bounds are known
        if (sumFrom != null && sumTo != null) {
            SumToNextLevelRow12Pt(
                sumFrom,
                sumTo,
            )
        }
    }
}

/**
 * Shows a fifth-full bar with no title and no sum row.
 */
@Preview(showBackground = true)
@Composable
fun AppLinearProgressBarPreview() {
    AppLinearProgressBar(0.2f)
}
