/*
 * Draws a horizontal divider line from a drawable resource, 1 dp tall and stretched to the full
 * available width, and adds a preview that renders it with default arguments.
 */
package ua.pelrenor.ui.views.divider

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ua.pelrenor.ui.R

@Composable
fun GradientDivider(
    modifier: Modifier = Modifier
) {
    // The 1 dp height and full width are chained after the caller's modifier, so anything the
    // caller passes is applied first.
    Image(
        painter = painterResource(R.drawable.vector_divider),
        contentDescription = "",
        modifier = modifier
            .height(1.dp)
            .fillMaxWidth(1f)
    )
}

@Composable
@Preview()
fun GradientDividerPreview() {
    GradientDivider()
}
