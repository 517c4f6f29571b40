/*
 * Provides a family of quaternary buttons for Compose. Three sized wrappers fix the icon size,
 * icon padding, height, width and text style, then delegate to BtnQuaternary. BtnQuaternary picks
 * the colors and forwards everything positionally to BtnBase. It chooses one state color from the
 * enabled flag and also passes the pressed and disabled colors on unchanged. PreviewAllQuaternary
 * stacks every size in three content combinations, so a single enabled value shows the whole set
 * in one state.
 */
package ua.pelrenor.ui.views.button

import G.O3_2
import L0.j_2
import Y.a_2
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.heightLarge
import app.ui.theme.heightMedium
import app.ui.theme.heightSmall
import app.ui.theme.iconPaddingLarge
import app.ui.theme.iconPaddingMedium
import app.ui.theme.iconPaddingSmall
import app.ui.theme.iconSizeLarge
import app.ui.theme.iconSizeMedium
import app.ui.theme.iconSizeSmall
import app.ui.theme.textStyle14_14
import app.ui.theme.textStyle16_16
import app.ui.theme.widthLarge
import app.ui.theme.widthMedium
import app.ui.theme.widthSmall
import e0.r_2
import ua.pelrenor.R
import v.m_2
import v.c
import Y.e
import Y.r
import e0.h
import L0.c

// Base
@Composable
fun BtnQuaternary(
    modifier: Modifier,
    text: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    enabled: Boolean,
    iconSize: Dp,
    iconPadding: Dp,
    height: Dp,
    width: Dp,
    textStyle: TextStyle,
    contentAlignment: Alignment = a_2.e,
    contentTwoLines: Boolean = false,
    contentModifier: Modifier = Modifier
) {
    // The same background value goes to BtnBase at two argument positions, on either side of
    // textColor.
    val background = r_2.h
    val textColor = colorResource(R.color.base_02)
    val pressed = colorResource(R.color.button_press)
    val disabled = colorResource(R.color.button_disable)

    // color follows enabled: true gives the pressed color and false the disabled one. Pressed and
    // disabled are still passed separately below, so BtnBase receives all three.
    val color = when (enabled) {
        true -> pressed
        false -> disabled
    }

    // Arguments are positional, so their order must match BtnBase's parameters exactly. Swapping
    // two Color or two Dp values would still compile but give them each other's roles. The
    // caller's text style is copied with only textDecoration replaced by j_2.c.
    BtnBase(
        modifier,
        text,
        icon,
        onClick,
        enabled,
        iconSize,
        iconPadding,
        color,
        height,
        width,
        textStyle.copy(textDecoration = j_2.c),
        background,
        textColor,
        background,
        pressed,
        disabled,
        contentAlignment,
        contentTwoLines,
        contentModifier,
    )
}

// Large
@Composable
internal fun BtnQuaternaryLarge(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // The size variants expose no content options, so contentAlignment, contentTwoLines and
    // contentModifier stay at BtnQuaternary's defaults. Large reads textStyle16_16 from
    // O3_2.b.current.
    BtnQuaternary(
        modifier = modifier,
        text = text,
        icon = icon,
        enabled = enabled,
        onClick = onClick,
        iconSize = iconSizeLarge,
        iconPadding = iconPaddingLarge,
        height = heightLarge,
        width = widthLarge,
        textStyle = O3_2.b.current.textStyle16_16,
    )
}

// Medium
@Composable
internal fun BtnQuaternaryMedium(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // Medium shares textStyle16_16 with Large and differs from it only in the icon and box
    // dimensions.
    BtnQuaternary(
        modifier = modifier,
        text = text,
        icon = icon,
        enabled = enabled,
        onClick = onClick,
        iconSize = iconSizeMedium,
        iconPadding = iconPaddingMedium,
        height = heightMedium,
        width = widthMedium,
        textStyle = O3_2.b.current.textStyle16_16,
    )
}

// Small
@Composable
internal fun BtnQuaternarySmall(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // Small is the only variant that uses textStyle14_14.
    BtnQuaternary(
        modifier = modifier,
        text = text,
        icon = icon,
        enabled = enabled,
        onClick = onClick,
        iconSize = iconSizeSmall,
        iconPadding = iconPaddingSmall,
        height = heightSmall,
        width = widthSmall,
        textStyle = O3_2.b.current.textStyle14_14
    )
}

// Preview
@Composable
internal fun PreviewAllQuaternary(enabled: Boolean = true) {
    // Nine buttons are shown in order: small, then medium, then large. Each size appears three
    // ways: with text and icon, with text only (icon left at -1), and with icon only (text left
    // empty).
    Column(
        modifier = Modifier,
        verticalArrangement = m_2.c,
        horizontalAlignment = a_2.r,
    ) {
        // The same enabled argument reaches all nine buttons, so the preview shows them either all
        // enabled or all disabled.
        BtnQuaternarySmall(text = stringResource(R.string.lorem_ipsum), icon = R.drawable.left, onClick = {}, enabled = enabled)
        // Every button is followed by an 8.dp spacer, including the last one, so the column also
        // ends with a gap.
        Spacer(modifier = Modifier.height(8.dp))
        BtnQuaternarySmall(text = stringResource(R.string.lorem_ipsum), onClick = {}, enabled = enabled)

        Spacer(modifier = Modifier.height(8.dp))

        BtnQuaternarySmall(icon = R.drawable.left, onClick = {}, enabled = enabled)
        Spacer(modifier = Modifier.height(8.dp))

        BtnQuaternaryMedium(text = stringResource(R.string.lorem_ipsum), icon = R.drawable.left, onClick = {}, enabled = enabled)
        Spacer(modifier = Modifier.height(8.dp))
        BtnQuaternaryMedium(text = stringResource(R.string.lorem_ipsum), onClick = {}, enabled = enabled)

        Spacer(modifier = Modifier.height(8.dp))

        BtnQuaternaryMedium(icon = R.drawable.left, onClick = {}, enabled = enabled)
        Spacer(modifier = Modifier.height(8.dp))

        BtnQuaternaryLarge(text = stringResource(R.string.lorem_ipsum), icon = R.drawable.left, onClick = {}, enabled = enabled)
        Spacer(modifier = Modifier.height(8.dp))
        BtnQuaternaryLarge(text = stringResource(R.string.lorem_ipsum), onClick = {}, enabled = enabled)

        Spacer(modifier = Modifier.height(8.dp))

        BtnQuaternaryLarge(icon = R.drawable.left, onClick = {}, enabled = enabled)

        Spacer(modifier = Modifier.height(8.dp))
    }
}
