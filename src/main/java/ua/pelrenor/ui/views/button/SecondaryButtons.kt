/*
 * Draws secondary-style buttons in three sizes. Each size wrapper takes its icon size, icon
 * padding, height, width and text style from AppDimens and AppTypography, then calls BtnSecondary.
 * BtnSecondary picks the content color and a 2 dp border from the enabled flag, adds fixed
 * background colors for the default, pressed and disabled states, and passes everything on to
 * BtnBase. A preview stacks all three sizes, each shown with text and icon, text only, and icon
 * only.
 */
package ua.pelrenor.ui.views.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppDimens
import app.ui.theme.AppTypography
import ua.pelrenor.R

/**
 * The size parameters have no defaults, so callers must supply them, as the wrappers below do. The
 * call to BtnBase passes arguments by position, including five Color values in a row. If their
 * order drifts from BtnBase's parameter list, the code still compiles but the colors swap
 * silently.
 */
@Composable
fun BtnSecondary(
    modifier : Modifier,
    text: String,
    icon: Int,
    onClick: () -> Unit,
    enabled: Boolean,
    iconSize: Dp,
    iconPadding: Dp,
    height: Dp,
    width: Dp,
    textStyle: TextStyle,
    contentAlignment: Alignment = Alignment.Center,
    contentTwoLines: Boolean = false,
    contentModifier: Modifier = Modifier,
) {
    val secondaryDefaultBgColor = colorResource(id = R.color.button_primary_disabled)
    val disabledColor = colorResource(id = R.color.secondary_bg)
    // The default background is transparent, so an enabled button that is not pressed shows only
    // its border and content color.
    val secondaryBgColor = Color.Transparent
    // This color is a fixed literal rather than a resource, so it does not change with the color
    // resource files the other colors read.
    val secondaryDisabledBgColor = Color(0x4DFFFFFF)
    val secondaryPressedBgColor = colorResource(id = R.color.secondary_bg_1)
    val secondaryDisabledBorderColor = colorResource(id = R.color.btn_secondary_stroke)
    val secondaryPressedBorderColor = colorResource(id = R.color.btn_secondary_stroke_1)
    // Content and border share the same color, switched by the enabled state
    val bgColor = if (enabled) secondaryDefaultBgColor else disabledColor

    // The stroke width is 2 dp in both states. Only the color changes, and it is the same value
    // chosen for bgColor.
    val border = if (enabled) BorderStroke(2.dp, secondaryDefaultBgColor) else  BorderStroke(2.dp, disabledColor)


    BtnBase(modifier, text, icon, onClick, enabled, iconSize, iconPadding, bgColor, height, width,
        textStyle, secondaryBgColor, secondaryPressedBgColor, secondaryDisabledBgColor, secondaryDisabledBorderColor,
        secondaryPressedBorderColor, contentAlignment, contentTwoLines, contentModifier, border)
}

/**
 * An empty text and an icon of -1 are the defaults, so callers can leave either one out, as the
 * preview's text-only and icon-only buttons do. This wrapper does not expose contentAlignment,
 * contentTwoLines or contentModifier, so it always gets BtnSecondary's defaults for them.
 */
@Composable
fun BtnSecondaryLarge(
    modifier: Modifier = Modifier,
    text: String = "",
    icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
){
    BtnSecondary(modifier, text, icon, onClick, enabled, iconSize =  AppDimens.btnLargeIconSize, iconPadding = AppDimens.btnLargeIconPadding,
        height = AppDimens.btnLargeHeight, width = AppDimens.btnLargeWidth,
        textStyle = AppTypography.textStyle16_16(MaterialTheme.typography))
}

/**
 * This is the same as the large wrapper except for the medium AppDimens values. It uses the same
 * 16_16 text style as the large size.
 */
@Composable
fun BtnSecondaryMedium(
    modifier: Modifier = Modifier,
    text: String = "",
    icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
){
    BtnSecondary(modifier, text, icon, onClick, enabled, iconSize = AppDimens.btnMediumIconSize, iconPadding = AppDimens.btnMediumIconPadding,
        height =   AppDimens.btnMediumHeight, width = AppDimens.btnMediumWidth,
        textStyle = AppTypography.textStyle16_16(MaterialTheme.typography))
}

/**
 * This is the only size that uses textStyle14_14. The medium and large sizes use textStyle16_16.
 */
@Composable
fun BtnSecondarySmall(
    modifier: Modifier = Modifier,
    text: String = "",
    icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
){
    BtnSecondary(modifier, text, icon, onClick, enabled, iconSize =  AppDimens.btnSmallIconSize, iconPadding = AppDimens.btnSmallIconPadding,
        height = AppDimens.btnSmallHeight, width = AppDimens.btnSmallWidth,
        textStyle = AppTypography.textStyle14_14(MaterialTheme.typography))
}

/**
 * The enabled parameter defaults to true, so the preview renders the enabled colors. Seeing the
 * disabled colors needs a call with false.
 */
@Preview
@Composable
fun PreviewAllSecondary(enabled: Boolean = true){
    // Nine buttons stack top to bottom, three per size, and each one is followed by an 8 dp
    // spacer.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BtnSecondarySmall(
            text = stringResource(id = R.string.make_bet),
            icon = R.drawable.ico_sidebar,
            onClick = {},
            enabled = enabled
        )
        Spacer(modifier = Modifier.height(8.dp))

        BtnSecondarySmall(
            text = stringResource(id = R.string.make_bet),
            onClick = {},
            enabled = enabled
        )
        Spacer(modifier = Modifier.height(8.dp))
        // This button has no text, so it uses the default empty string and shows only the icon.
        BtnSecondarySmall(
            icon = R.drawable.ico_sidebar,
            onClick = {},
            enabled = enabled
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnSecondaryMedium(
            text = stringResource(id = R.string.make_bet),
            icon = R.drawable.ico_sidebar,
            onClick = {},
            enabled = enabled
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnSecondaryMedium(
            text = stringResource(id = R.string.make_bet),
            onClick = {},
            enabled = enabled
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnSecondaryMedium(
            icon = R.drawable.ico_sidebar,
            onClick = {},
            enabled = enabled
        )
        Spacer(modifier = Modifier.height(8.dp))

        BtnSecondaryLarge(
            text = stringResource(id = R.string.make_bet),
            icon = R.drawable.ico_sidebar,
            onClick = {},
            enabled = enabled
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnSecondaryLarge(
            text = stringResource(id = R.string.make_bet),
            onClick = {},
            enabled = enabled
        )
        Spacer(modifier = Modifier.height(8.dp))

        BtnSecondaryLarge(
            icon = R.drawable.ico_sidebar,
            onClick = {},
            enabled = enabled
        )
        // This spacer comes after the last button, so it only adds 8 dp of blank space at the
        // bottom of the column.
        Spacer(modifier = Modifier.height(8.dp))
    }

}
