/*
 * Renders a dismissible message card in Compose whose accent color, icon and fallback title all
 * come from one SnackBarInfoData value, and previews it for four such values. InfoSnackBar
 * resolves those resources once at the top, then places four children in a ConstraintLayout inside
 * an elevated Card: a bar, an icon, a column of two texts and a close image. The text column is
 * stretched between the icon and the close image, so its width depends on both. Dismissal is left
 * to the caller: tapping the close image only invokes the supplied close lambda.
 */
package ua.pelrenor.ui.views.snackbar.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import theme.descriptionStyle
import theme.titleStyle
import ua.pelrenor.ui.views.snackbar.SnackBarInfoData

/**
 * An information snackbar that displays a colored bar, an icon, a title,
 * a description and a close button. The snackbar is styled using the provided
 * SnackBarInfoData.
 *
 * @param data The data for styling the snack bar.
 * @param title The title of the snack bar; the title of [data] is used when empty.
 * @param description The description of the snack bar.
 * @param close A function to close the snack bar.
 */
@Composable
fun InfoSnackBar(
    data: SnackBarInfoData,
    title: String = "",
    description: String = "",
    close: () -> Unit
) {
    // Resolved once and shared by the bar and the icon tint, so both always show the color of the
    // same data entry.
    val mainColor = colorResource(data.mainColor)
    val icon = painterResource(data.icon)
    // Only isEmpty is checked, so a whitespace-only title such as " " is shown as given rather
    // than replaced.
    val titleText = if (title.isEmpty()) stringResource(data.title) else title

    Card(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
            .fillMaxWidth(1f)
            .wrapContentHeight(),
        shape = RoundedCornerShape(4.dp),
        elevation = 10.dp
    ) {
        ConstraintLayout(Modifier.fillMaxWidth(1f).wrapContentHeight()) {
            // One reference per child below; references exist before any child is placed, which
            // lets the text column link to closeIcon declared after it.
            val (line, infoIcon, texts, closeIcon) = createRefs()

            // Colored vertical bar along the start edge
            Divider(
                modifier = Modifier.constrainAs(line) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    width = Dimension.value(8.dp)
                    // With top and bottom linked to the parent, fillToConstraints makes the bar
                    // exactly as tall as the layout, whose height the text column decides.
                    height = Dimension.fillToConstraints
                },
                color = mainColor
            )

            Icon(
                painter = icon,
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(infoIcon) {
                        // Only the top is linked, so the icon stays near the top edge instead of
                        // centering when the description wraps to several lines.
                        top.linkTo(parent.top, 12.dp)
                        start.linkTo(line.end, 12.dp)
                    }
                    .size(32.dp),
                tint = mainColor
            )

            Column(
                modifier = Modifier.constrainAs(texts) {
                    top.linkTo(parent.top, 12.dp)
                    start.linkTo(infoIcon.end, 12.dp)
                    // Width is what remains between icon and close image; e.g. a 328.dp card gives
                    // 328 - (8 bar + 12 + 32 icon + 12 + 12 + 20 close + 12) = 220.dp for text.
                    end.linkTo(closeIcon.start, 12.dp)
                    // This bottom link with its margin is what gives the wrap-content layout its
                    // height below the two texts.
                    bottom.linkTo(parent.bottom, 12.dp)
                    width = Dimension.fillToConstraints
                }
            ) {
                Text(
                    text = titleText,
                    style = MaterialTheme.typography.titleStyle,
                    color = colorResource(2131100378)
                )
                Text(
                    text = description,
                    style = MaterialTheme.typography.descriptionStyle,
                    color = colorResource(2131100377)
                )
            }

            Image(
                modifier = Modifier
                    .constrainAs(closeIcon) {
                        top.linkTo(parent.top, 12.dp)
                        end.linkTo(parent.end, 12.dp)
                    }
                    .size(20.dp)
                    .clickable { close() },
                painter = painterResource(2131231122),
                contentDescription = ""
            )
        }
    }
}

/**
 * Shows all four data variants with the default empty title, so each displays its fallback title;
 * only the first two are separated by a spacer.
 */
@Preview
@Composable
fun InfoSnackBarPreview() {
    Column {
        InfoSnackBar(
            data = SnackBarInfoData.INFO,
            description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Maecenas turpisfaucibus consectetur tempus. Nibh mi egestas pulvinar aliquet.",
            close = { }
        )
        Spacer(modifier = Modifier.height(8.dp))
        InfoSnackBar(
            data = SnackBarInfoData.SUCCESS,
            description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Maecenas turpisfaucibus consectetur tempus. Nibh mi egestas pulvinar aliquet.",
            close = { }
        )
        InfoSnackBar(
            data = SnackBarInfoData.WARNING,
            description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Maecenas turpisfaucibus consectetur tempus. Nibh mi egestas pulvinar aliquet.",
            close = { }
        )
        InfoSnackBar(
            data = SnackBarInfoData.ERROR,
            description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Maecenas turpisfaucibus consectetur tempus. Nibh mi egestas pulvinar aliquet.",
            close = { }
        )
    }
}
