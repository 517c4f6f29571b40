/*
 * Draws a full-width row with a free-text label at the start and a "sum/target" figure at the end,
 * in two text sizes built on the 10_14 and 12_16 typography styles, plus a preview that stacks
 * both. In each row, SpaceBetween pushes the label and the figure group to opposite edges, and an
 * inner Row keeps the two numbers side by side. Both numbers go through toFormattedString, and
 * every Text uses the same colour resource.
 */
package ua.pelrenor.ui.views.combined

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.textStyle10_14Alt
import theme.textStyle10_14alt
import theme.textStyle12_16
import theme.textStyle12_16Alt
import ua.pelrenor.R
import util.toFormattedString

/**
 * Both variants get the same numbers so their sizes can be compared; only the 12pt row gets a
 * comment, so the 10pt row shows an empty label.
 */
@Preview
@Composable
fun SamplePreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        SumToNextLevelRow12Pt(5000.0, 50000.0, "comment")
        Spacer(Modifier.height(16.dp))
        SumToNextLevelRow10Pt(5000.0, 50000.0)
    }
}

/**
 * With the default empty comment, the label Text is still a child of zero width, so SpaceBetween
 * keeps the figures against the right edge.
 */
@Composable
fun SumToNextLevelRow10Pt(
    sum: Double,
    sumToNextLevel: Double,
    comment: String = ""
) {

    Row(
        modifier = Modifier
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = comment,
            color = colorResource(id = R.color.black_twenty_four),
            style = MaterialTheme.typography.textStyle10_14Alt
        )
        // For 5000.0 and 50000.0 this shows the formatted sum followed directly by "/" and the
        // formatted target, with no space between them.
        Row(horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // The current sum uses textStyle10_14alt, while the label and the "/target" part use
            // textStyle10_14Alt.
            Text(
                text = sum.toFormattedString(),
                color = colorResource(id = R.color.black_twenty_four),
                style = MaterialTheme.typography.textStyle10_14alt
            )
            Text(
                text = "/${sumToNextLevel.toFormattedString()}",
                color = colorResource(id = R.color.black_twenty_four),
                style = MaterialTheme.typography.textStyle10_14Alt
            )
        }

    }
}

/**
 * Same layout as SumToNextLevelRow10Pt; the current sum uses textStyle12_16 and the label and
 * target use textStyle12_16Alt.
 */
@Composable
fun SumToNextLevelRow12Pt(sum: Double, sumToNextLevel: Double, comment: String = "") {

    Row(
        modifier = Modifier
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = comment,
            color = colorResource(id = R.color.black_twenty_four),
            style = MaterialTheme.typography.textStyle12_16Alt
        )
        Row(horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = sum.toFormattedString(),
                color = colorResource(id = R.color.black_twenty_four),
                style = MaterialTheme.typography.textStyle12_16
            )
            Text(
                text = "/${sumToNextLevel.toFormattedString()}",
                color = colorResource(id = R.color.black_twenty_four),
                style = MaterialTheme.typography.textStyle12_16Alt
            )
        }

    }
}
