/*
 * Two composables that draw an outlined button with rounded corners, a leading image and a text
 * label. SupportButton uses a fixed icon and string and hides the soft keyboard before calling its
 * callback. SupportMenuButton takes both resources from the caller and calls onClick directly.
 * Each has a preview that renders it with a no-op click.
 */
package ua.pelrenor.ui.views.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.textStyle14_14
import e0.h
import ua.pelrenor.R

@Composable
fun SupportButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The controller is read during composition so the click lambda can use it later; the safe
    // call below skips hiding when it is null.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // clickable comes after the caller's modifier in the chain, so the click area covers whatever
    // space that modifier leaves. No color is passed, so the Surface uses its default background.
    Surface(
        modifier = modifier
            .clickable {
                // Close the keyboard before handling the click
                softwareKeyboardController?.hide()
                // onClick runs only after the hide request has been made.
                onClick()
            },
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, colorResource(R.color.white30)),
        elevation = 0.dp,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The image has no end padding; the 10dp gap to the label comes from the text's start
            // padding.
            Image(
                painterResource(id = R.drawable.ic_pin_with_question),
                contentDescription = "",
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
            )

            // The 13dp top and bottom padding around the 14-size style sets the button height. The
            // 16dp end padding matches the image's 16dp start inset.
            Text(
                text = stringResource(id = R.string.bc_help_center),
                modifier = Modifier.padding(start = 10.dp, top = 13.dp, end = 16.dp, bottom = 13.dp),
                color = colorResource(R.color.screenBackground),
                style = textStyle14_14(MaterialTheme.typography)
            )

        }
    }
}

@Preview
@Composable
fun SupportButtonPreview() {
    SupportButton(onClick = {})
}

@Composable
fun SupportMenuButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    @StringRes text: Int,
    onClick: () -> Unit,
) {
    // Unlike SupportButton, this one does not touch the keyboard and sets its background color
    // explicitly.
    Surface(
        modifier = modifier
            .clickable { onClick() },
        shape = RoundedCornerShape(4.dp),
        color = Color.h,
        border = BorderStroke(1.dp, colorResource(R.color.secondaryFontBlue)),
        elevation = 0.dp,
    ) {
        // If the caller's modifier makes the Surface larger than the row, this Box centers the row
        // inside it.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center,
        ){
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                )

                Text(
                    text = stringResource(id = text),
                    modifier = Modifier.padding(start = 10.dp, top = 13.dp, end = 16.dp, bottom = 13.dp),
                    color = colorResource(R.color.textSecondary),
                    style = textStyle14_14(MaterialTheme.typography)
                )

            }
        }

    }
}

@Preview
@Composable
fun SupportMenuButtonPreview() {
    // The preview pairs a play icon with the help-center label to check the resource parameters.
    SupportMenuButton(icon = R.drawable.ic_cb_play, text = R.string.bc_help_center, onClick = {})
}
