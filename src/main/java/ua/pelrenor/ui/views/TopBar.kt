/*
 * Renders a one-line app bar with an optional clickable 20 dp icon placed before the title.
 * Whether navigate is passed decides whether the icon appears at all. When titleAlign and
 * titleStyle are left null, the title falls back to centred text in AppTypography's 16/22 style.
 * The background and title colours are looked up by numeric resource IDs.
 */
package ua.pelrenor.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography
import ua.pelrenor.R

@Composable
fun TopBar(
    title: String,
    titleAlign: TextAlign? = null,
    titleStyle: TextStyle? = null,
    elevation: Dp = 10.dp,
    navigate: (() -> Unit)? = null
) {
    TopAppBar(
        backgroundColor = colorResource(id = 2131099743),
        elevation = elevation,
        contentPadding = AppBarDefaults.ContentPadding
    ) {
        // When navigate is null no icon is drawn, so the title begins right at the bar's content
        // padding plus its own 8 dp start padding.
        if (navigate != null) {
            Image(
                painter = painterResource(id = R.drawable.ic_brand_event),
                contentDescription = null,
                modifier = Modifier
                    .height(20.dp)
                    .width(20.dp)
                    .clickable {
                        navigate()
                    }
            )
        }
        // fillMaxWidth takes the remaining row width. With maxLines 1 and Ellipsis, a long title
        // is cut short with an ellipsis instead of wrapping.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 24.dp),
            color = colorResource(id = 2131100598),
            style = titleStyle ?: AppTypography.textStyle16_22(MaterialTheme.typography),
            textAlign = titleAlign ?: TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@PreviewLightDark
@Composable
fun TopBarPreview() {
    // The preview passes a no-op navigate so that the icon shows.
    TopBar(title = "Личные данные", navigate = { })
}
