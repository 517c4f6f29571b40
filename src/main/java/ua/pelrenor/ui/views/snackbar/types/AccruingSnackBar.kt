/*
 * Draws a reward snackbar: a card holding a title taken from the data's string resource, a
 * caller-supplied description and a close icon, with a larger icon laid over the card's top-start
 * corner. The composable keeps no state, and dismissal is left to the close callback. The preview
 * stacks two variants with sample descriptions.
 */
package ua.pelrenor.ui.views.snackbar.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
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
import app.ui.theme.textStyle14_18
import app.ui.theme.textStyle14_18Alt
import ua.pelrenor.R
import ua.pelrenor.ui.views.snackbar.SnackBarAccruingData

/**
 * Both resource ids come from data: title as a string and icon as a drawable. Close runs on every
 * tap of the close image.
 */
@Composable
fun AccruingSnackBar(
    data: SnackBarAccruingData,
    description: String,
    close: () -> Unit
) {
    // Box children stack in declaration order, so the icon declared after the Card draws on top of
    // it. The 12dp padding leaves room for that icon to extend past the card.
    Box(
        modifier = Modifier.padding(12.dp)
    ) {
        Card(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            shape = RoundedCornerShape(4.dp),
            elevation = 10.dp
        ) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
            ) {
                // These refs let the title column size itself against the close icon's position.
                val (titleRef, closeRef) = createRefs()
                Column(
                    // Leaves room on the start side for the overlapping icon
                    modifier = Modifier.constrainAs(titleRef) {
                        start.linkTo(parent.start, 70.dp)
                        // Linking both top and bottom with 12dp margins centres the column
                        // vertically, and the column sets the card's wrapped height.
                        top.linkTo(parent.top, 12.dp)
                        bottom.linkTo(parent.bottom, 12.dp)
                        // With fillToConstraints, long text wraps 12dp before the close icon
                        // instead of running under it.
                        end.linkTo(closeRef.start, 12.dp)
                        width = Dimension.fillToConstraints
                    }
                ) {
                    Text(
                        text = stringResource(id = data.title),
                        style = MaterialTheme.typography.textStyle14_18(),
                        color = colorResource(id = R.color.text_dark)
                    )
                    Text(
                        text = description,
                        style = MaterialTheme.typography.textStyle14_18Alt(),
                        color = colorResource(id = R.color.text_secondary_dark)
                    )
                }
                // The close icon is pinned only to the top and end, so it stays in the top corner
                // even when the text grows taller.
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(closeRef) {
                            end.linkTo(parent.end, 12.dp)
                            top.linkTo(parent.top, 12.dp)
                        }
                        .height(20.dp)
                        .clickable { close() }
                )
            }
        }
        // The offset of -12dp cancels the Box padding. From the card's start, the 82dp icon then
        // spans -12dp to 70dp, which matches the column's 70dp start margin.
        Image(
            painter = painterResource(id = data.icon),
            contentDescription = "",
            modifier = Modifier
                .offset((-12).dp, (-12).dp)
                .size(82.dp)
        )
    }
}

@Preview
@Composable
fun AccruingSnackBarPreview() {
    Column(
        modifier = Modifier
    ) {
        // The number 10 is passed as the format argument of each sample string.
        AccruingSnackBar(
            data = SnackBarAccruingData.PINCOINS,
            description = stringResource(R.string.you_get_coins, 10),
            close = {}
        )
        AccruingSnackBar(
            data = SnackBarAccruingData.GIFT_BOX,
            description = stringResource(R.string.you_get_free_spins, 10),
            close = {}
        )
    }
}
