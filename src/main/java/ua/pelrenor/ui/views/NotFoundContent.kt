/*
 * Draws an empty-result block: a 48 dp icon, a centred message and a tertiary button, stacked from
 * the top and centred horizontally. The caller supplies the outer modifier, both strings and the
 * click handler, so the block holds no state of its own. The preview fills it from two string
 * resources.
 */
package ua.pelrenor.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography
import ua.pelrenor.R
import ua.pelrenor.ui.views.button.BtnTetriaryMedium

/**
 * The passed modifier goes only to the Column, so the caller decides the width and outer spacing,
 * while each child sets its own size.
 */
@Composable
fun NotFoundContent(
    modifier: Modifier,
    contentText: String,
    buttonText: String,
    buttonAction: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_brand_pup_up),
            contentDescription = "",
            modifier = Modifier.size(48.dp)
        )
        val textStyle = AppTypography.textStyle14_18Alt(MaterialTheme.typography)
        // Full width with 54 dp side padding wraps long messages inside a narrower centred band.
        // The height grows with the number of lines.
        Text(
            text = contentText,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 54.dp, top = 9.dp, end = 54.dp),
            style = textStyle,
            textAlign = TextAlign.Center
        )
        // wrapContentSize lets the button take only the width its label needs, and the Column's
        // horizontal alignment centres it.
        BtnTetriaryMedium(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 8.dp),
            text = buttonText,
            onClick = buttonAction
        )
    }
}

/**
 * Renders light and dark variants with a no-op button action.
 */
@PreviewLightDark
@Composable
private fun NotFoundContentPreview() {
    NotFoundContent(
        modifier = Modifier.fillMaxWidth(),
        contentText = stringResource(id = R.string.results_is_empty_orders_list_content),
        buttonText = stringResource(id = R.string.results_is_empty_orders_list_btn),
        buttonAction = { }
    )
}
