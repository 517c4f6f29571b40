/*
 * Grey button variants built through two layers of delegation. Each size wrapper fixes the
 * dimensions and text style, then calls BtnProfileGrey. BtnProfileGrey fixes the grey colour set
 * and passes everything to BtnBase. BtnProfileGrayCounter puts the multiline variant in a Box and
 * adds a gradient border and a red number badge when the counter is positive. No state is kept
 * here: every value comes from parameters, AppDimens or colour resources read during composition,
 * and the preview stacks the variants with text, icon or both.
 */
package ua.pelrenor.ui.views.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppDimens
import app.ui.theme.textStyle14_14
import app.ui.theme.textStyle16_16
import ua.pelrenor.R

/**
 * Large preset using the AppDimens Large* size and padding values with textStyle16_16. The text
 * and icon defaults ("" and -1) pass through unchanged, so BtnBase decides how an absent text or
 * icon is drawn.
 */
@Composable
fun BtnProfileGreyLarge(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    BtnProfileGrey(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.LargeIconSize,
        iconPadding = AppDimens.LargeIconPadding,
        height = AppDimens.LargeHeight,
        width = AppDimens.LargeWidth,
        textStyle = MaterialTheme.typography.textStyle16_16()
    )
}

/**
 * Multiline preset with a fixed 148 x 78 dp size and zero icon padding, and the only wrapper that
 * sets contentTwoLines. BtnProfileGrayCounter is built on this variant, so changing its size also
 * changes the counter button.
 */
@Composable
fun BtnProfileGreyMultiline(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    BtnProfileGrey(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.LargeIconSize,
        iconPadding = 0.dp,
        height = 78.dp,
        width = 148.dp,
        textStyle = MaterialTheme.typography.textStyle16_16(),
        contentTwoLines = true
    )
}

/**
 * Same as the Large preset but with the AppDimens Medium* values.
 */
@Composable
fun BtnProfileGreyMedium(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    BtnProfileGrey(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.MediumIconSize,
        iconPadding = AppDimens.MediumIconPadding,
        height = AppDimens.MediumHeight,
        width = AppDimens.MediumWidth,
        textStyle = MaterialTheme.typography.textStyle16_16()
    )
}

/**
 * Uses the AppDimens Small* values and textStyle14_14; it is the only wrapper that does not use
 * textStyle16_16.
 */
@Composable
fun BtnProfileGreySmall(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    BtnProfileGrey(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.SmallIconSize,
        iconPadding = AppDimens.SmallIconPadding,
        height = AppDimens.SmallHeight,
        width = AppDimens.SmallWidth,
        textStyle = MaterialTheme.typography.textStyle14_14()
    )
}

/**
 * Left-aligned preset, 304 x 72 dp, with content pinned to CenterStart instead of the default
 * Center.
 */
@Composable
fun BtnProfileGreyLeftAlignment(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // The contentModifier padding is handed to BtnBase; its 24 dp start and 120 dp end together
    // take 144 dp of the 304 dp width.
    BtnProfileGrey(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.LargeIconSize,
        iconPadding = 16.dp,
        height = 72.dp,
        width = 304.dp,
        textStyle = MaterialTheme.typography.textStyle16_16(),
        contentAlignment = Alignment.CenterStart,
        contentModifier = Modifier.padding(
            start = 24.dp,
            end = 120.dp
        )
    )
}

/**
 * Colour layer shared by all the size presets: callers supply geometry and typography, and this
 * function adds the fixed grey palette.
 */
@Composable
fun BtnProfileGrey(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    enabled: Boolean,
    iconSize: Dp,
    iconPadding: Dp,
    height: Dp,
    width: Dp,
    textStyle: TextStyle,
    contentAlignment: Alignment = Alignment.Center,
    contentTwoLines: Boolean = false,
    contentModifier: Modifier = Modifier
) {
    // One color is shared by the icon in every state
    val iconColor = colorResource(id = R.color.text_grey)
    // iconColor serves as the tint and also as disableColor and pressedColor, so in those states
    // the tint matches that colour. contentColor and disabledContentColor are both grey_dark, so
    // through these arguments, enabled changes only the active, pressed and disabled colours.
    BtnBase(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = iconSize,
        iconPadding = iconPadding,
        iconTint = iconColor,
        height = height,
        width = width,
        textStyle = textStyle,
        contentColor = colorResource(id = R.color.grey_dark),
        disabledContentColor = colorResource(id = R.color.grey_dark),
        activeColor = colorResource(id = R.color.grey_light),
        disableColor = iconColor,
        pressedColor = iconColor,
        contentAlignment = contentAlignment,
        contentTwoLines = contentTwoLines,
        contentModifier = contentModifier
    )
}

/**
 * Multiline button with an optional numeric badge and highlight border, both shown only when
 * counter is positive.
 */
@Composable
fun BtnProfileGrayCounter(
    modifier: Modifier = Modifier,
    textButton: String = "",
    counter: Int? = null,
    @DrawableRes icon: Int = -1,
    onClick: () -> Unit,
    animate: Boolean = false,
    enabled: Boolean = true
) {
    // Null, zero and negative counters keep the caller's modifier exactly as given.
    val buttonModifier = if (counter != null && counter > 0) {

        // The sweep stays blue except for a red band between 0.8 and 0.95 of the turn. The 1f stop
        // returns to blue to match the 0f stop, so there is no colour jump where the sweep closes.
        modifier.border(
            width = 1.dp,
            brush = Brush.sweepGradient(
                0f to Color.Blue,
                0.8f to Color.Blue,
                0.95f to colorResource(id = R.color.red),
                1f to Color.Blue,
            ),
            shape = RoundedCornerShape(4.dp)
        )
    } else {
        modifier
    }
    // The caller's modifier, including any border, goes on this Box while the inner button gets a
    // bare Modifier. Size or padding passed by a caller therefore shape the wrapper, not the
    // button.
    Box(
        modifier = buttonModifier
    ) {
        // Declared before the badge, so the badge is drawn on top of it inside the Box.
        BtnProfileGreyMultiline(
            modifier = Modifier,
            icon = icon,
            text = textButton,
            onClick = { onClick() },
            enabled = enabled,
        )
        counter?.let {
            // Uses the same positivity rule as the border, so the two appear together: counter = 2
            // shows both, counter = 0 shows neither.
            if (counter <= 0) return@let
            // Modifier order matters here. The first padding(4.dp) insets the chip from the
            // top-end corner, background then paints the red chip, and the second padding adds 4
            // dp left and right inside it. Putting background before the first padding would make
            // the chip 8 dp larger each way.
            Text(
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .padding(4.dp)
                    .background(colorResource(id = (R.color.red)), RoundedCornerShape(2.dp))
                    .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                    .align(Alignment.TopEnd),
                text = counter.toString(),
                color = colorResource(id = R.color.text_white),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Preview stacking every variant with 8 dp gaps; enabled keeps its default of true here.
 */
@Composable
@Preview(showBackground = true)
fun PreviewAllBtnProfileGrey(enabled: Boolean = true) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // counter = 2 exercises both the border and the badge.
        BtnProfileGrayCounter(
            textButton = stringResource(id = R.string.tools_title),
            counter = 2,
            icon = R.drawable.ic_notification_white,
            onClick = {},
            enabled = enabled
        )
        Spacer(Modifier.height(8.dp))
        BtnProfileGreySmall(
            text = stringResource(id = R.string.tools_title),
            icon = R.drawable.ic_notification_white,
            onClick = {},
            enabled = enabled
        )
        Spacer(Modifier.height(8.dp))
        // Text only: icon keeps its default of -1.
        BtnProfileGreySmall(
            text = stringResource(id = R.string.tools_title),
            onClick = {},
            enabled = enabled
        )
        Spacer(Modifier.height(8.dp))
        // Icon only: text keeps its default empty string.
        BtnProfileGreySmall(
            icon = R.drawable.ic_notification_white,
            onClick = {},
            enabled = enabled
        )
        Spacer(Modifier.height(8.dp))
        BtnProfileGreyMedium(
            text = stringResource(id = R.string.tools_title),
            icon = R.drawable.ic_notification_white,
            onClick = {},
            enabled = enabled
        )
        Spacer(Modifier.height(8.dp))
        BtnProfileGreyMedium(text = stringResource(id = R.string.tools_title), onClick = {}, enabled = enabled)
        Spacer(Modifier.height(8.dp))
        BtnProfileGreyMedium(icon = R.drawable.ic_notification_white, onClick = {}, enabled = enabled)
        Spacer(Modifier.height(8.dp))
        BtnProfileGreyLarge(
            text = stringResource(id = R.string.tools_title),
            icon = R.drawable.ic_notification_white,
            onClick = {},
            enabled = enabled
        )
        Spacer(Modifier.height(8.dp))
        BtnProfileGreyLarge(text = stringResource(id = R.string.tools_title), onClick = {}, enabled = enabled)
        Spacer(Modifier.height(8.dp))
        BtnProfileGreyLarge(icon = R.drawable.ic_notification_white, onClick = {}, enabled = enabled)
        Spacer(Modifier.height(8.dp))
        BtnProfileGreyMultiline(
            text = stringResource(id = R.string.tools_title),
            icon = R.drawable.ic_notification_white,
            onClick = {},
            enabled = enabled
        )
        Spacer(Modifier.height(8.dp))
        BtnProfileGreyLeftAlignment(
            text = stringResource(id = R.string.tools_title),
            icon = R.drawable.ic_notification_white,
            onClick = {},
            enabled = enabled
        )
        Spacer(Modifier.height(8.dp))
    }
}
