/*
 * Provides the primary-coloured Compose buttons. BtnPrimary reads the primary colour resources and
 * passes them, along with the caller's layout values, to BtnBase. The Large, Medium and Small
 * variants differ only in the icon size, padding, height, width and text style they take from
 * AppDimens and AppTypography. BtnPrimarySmallAnimated wraps the small button in
 * ButtonWaveAnimation, and PreviewAllPrimary stacks every size in each content combination.
 */
package ua.pelrenor.ui.views.button

import G.O3_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppDimens
import app.ui.theme.AppTypography

@Composable
fun BtnPrimary(
    modifier: Modifier = Modifier,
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
    // The colours are resolved from resources on each composition, so every primary button gets
    // the same palette from one place.
    val textPrimary = colorResource(id = R.color.text_primary)
    val textDisabled = colorResource(id = R.color.text_disabled)
    val button = colorResource(id = R.color.button)
    val buttonContent = colorResource(id = R.color.button_content)
    // The arguments are positional, so they must follow BtnBase's parameter order exactly. Many of
    // them share a type (Color, Dp), so a reordered signature would compile but mix up values.
    // buttonContent fills three colour slots, which makes those slots match for primary buttons.
    BtnBase(
        modifier,
        text,
        icon,
        onClick,
        enabled,
        iconSize,
        iconPadding,
        buttonContent,
        height,
        width,
        textStyle,
        textPrimary,
        textDisabled,
        button,
        buttonContent,
        buttonContent,
        contentAlignment,
        contentTwoLines,
        contentModifier,
    )
}

/**
 * text and icon default to "" and -1. These defaults go through BtnPrimary to BtnBase unchanged,
 * so callers can omit either one, as the preview does.
 */
@Composable
fun BtnPrimaryLarge(
    modifier: Modifier = Modifier,
    text: String = "",
    icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // Only the sizing and text style are fixed here. The colours, alignment and two-line handling
    // fall back to BtnPrimary's defaults.
    BtnPrimary(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.largeIconSize,
        iconPadding = AppDimens.largeIconPadding,
        height = AppDimens.largeHeight,
        width = AppDimens.largeWidth,
        textStyle = AppTypography.textStyle16_16(O3_2.b.current)
    )
}

/**
 * The Medium variant uses the same 16_16 text style as Large, so the two differ only in the
 * AppDimens sizes.
 */
@Composable
fun BtnPrimaryMedium(
    modifier: Modifier = Modifier,
    text: String = "",
    icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    BtnPrimary(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.mediumIconSize,
        iconPadding = AppDimens.mediumIconPadding,
        height = AppDimens.mediumHeight,
        width = AppDimens.mediumWidth,
        textStyle = AppTypography.textStyle16_16(O3_2.b.current)
    )
}

/**
 * Small is the only variant built on textStyle14_14, along with the small AppDimens values.
 */
@Composable
fun BtnPrimarySmall(
    modifier: Modifier = Modifier,
    text: String = "",
    icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    BtnPrimary(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.smallIconSize,
        iconPadding = AppDimens.smallIconPadding,
        height = AppDimens.smallHeight,
        width = AppDimens.smallWidth,
        textStyle = AppTypography.textStyle14_14(O3_2.b.current)
    )
}

/**
 * animate is passed straight to ButtonWaveAnimation. The wave gets the same R.color.button
 * resource that BtnPrimary uses for the button, so the two colours stay in step.
 */
@Composable
fun BtnPrimarySmallAnimated(
    modifier: Modifier = Modifier,
    text: String = "",
    icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true,
    animate: Boolean = true
) {
    ButtonWaveAnimation(
        animate,
        colorResource(id = R.color.button),
    ) {
        // The wrapped content is a plain BtnPrimarySmall with no extra sizing or style overrides.
        BtnPrimarySmall(
            modifier = modifier,
            text = text,
            icon = icon,
            onClick = onClick,
            enabled = enabled
        )
    }
}

/**
 * The preview renders with enabled at its default of true. For each size it shows three
 * combinations in order: icon with text, text only, and icon only.
 */
@Preview
@Composable
fun PreviewAllPrimary(enabled: Boolean = true) {
    Column {
        BtnPrimarySmall(
            text = stringResource(id = R.string.order),
            icon = R.drawable.order,
            onClick = {},
            enabled = enabled,
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnPrimarySmall(
            text = stringResource(id = R.string.order),
            onClick = {},
            enabled = enabled,
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnPrimarySmall(
            icon = R.drawable.order,
            onClick = {},
            enabled = enabled,
        )
        // This button uses vertical padding instead of Spacers, which gives 8dp above and below
        // it. That is why no Spacer surrounds it.
        BtnPrimaryMedium(
            modifier = Modifier.padding(vertical = 8.dp),
            text = stringResource(id = R.string.order),
            icon = R.drawable.order,
            onClick = {},
            enabled = enabled,
        )
        BtnPrimaryMedium(
            text = stringResource(id = R.string.order),
            onClick = {},
            enabled = enabled,
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnPrimaryMedium(
            icon = R.drawable.order,
            onClick = {},
            enabled = enabled,
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnPrimaryLarge(
            text = stringResource(id = R.string.order),
            icon = R.drawable.order,
            onClick = {},
            enabled = enabled,
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnPrimaryLarge(
            text = stringResource(id = R.string.order),
            onClick = {},
            enabled = enabled,
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnPrimaryLarge(
            icon = R.drawable.order,
            onClick = {},
            enabled = enabled,
        )
        // The trailing Spacer adds 8dp below the last button.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
