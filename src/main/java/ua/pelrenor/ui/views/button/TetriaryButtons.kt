/*
 * Renders the tertiary button family by turning an enabled flag into a fill color and a 1.dp
 * border, then handing every value to BtnBase in one positional call. The size wrappers Large,
 * Medium, MediumSquare and Small differ in which AppDimens icon size, padding, height and width
 * and which AppTypography style they pass to BtnTetriary, and MediumSquare also fixes the text to
 * an empty string. PreviewAllTetriary stacks each size in three content variants with 8.dp gaps so
 * their looks can be compared side by side.
 */
package ua.pelrenor.ui.views.button

import A0.G_2
import G.O3_2
import Y.a_2
import Y.d_2
import Y.m_2
import Y.p_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import e0.r_2
import theme.AppDimens
import app.ui.theme.AppTypography
import ua.pelrenor.R
import Y.b
import v.c
import Y.e
import Y.r
import e0.h

@Composable
fun BtnTetriary(
    modifier: p_2,
    text: String,
    icon: Int,
    onClick: () -> Unit,
    enabled: Boolean,
    iconSize: Dp,
    iconPadding: Dp,
    height: Dp,
    width: Dp,
    textStyle: G_2,
    contentAlignment: d_2 = a_2.e,
    contentTwoLines: Boolean = false,
    contentModifier: p_2 = m_2.b,
) {
    val borderColor = colorResource(id = R.color.cl_button_border)
    // r_2.h is forwarded as the provider color without being read here.
    val btColorProvider = r_2.h

    val btColorLoading = colorResource(id = R.color.cl_button_loading)
    // The loading colors do not depend on enabled; both loading values are passed through to
    // BtnBase unchanged.
    val btColorLoadingBack = Color(0x4DFFFFFF)

    val btColorDisabled = colorResource(id = R.color.cl_button_disabled)

    val btColorEnabled = colorResource(id = R.color.cl_button_enabled)
    val btColorEnabledBack = Color(0x4D9D9B9B)


    // Among the colors, only this fill is chosen by enabled here, while the raw enabled and
    // disabled colors are still forwarded to BtnBase as separate arguments.
    val btColor = if (enabled) btColorEnabled else btColorDisabled
    val borderSize = 1.dp
    // The border width stays 1.dp in both states, so toggling enabled never shifts layout; enabled
    // uses the resource border color, disabled uses the fixed btColorEnabledBack constant.
    val border = if (enabled) {
        BorderStroke(borderSize, borderColor)
    } else {
        BorderStroke(borderSize, btColorEnabledBack)
    }

    // Arguments are positional, so their order must match BtnBase's parameter list exactly;
    // swapping two colors or two Dp values would still compile but would style the button wrongly.
    BtnBase(
        modifier,
        text,
        icon,
        onClick,
        enabled,
        iconSize,
        iconPadding,
        btColor,
        height,
        width,
        textStyle,
        btColorProvider,
        btColorLoading,
        btColorLoadingBack,
        btColorEnabled,
        btColorDisabled,
        contentAlignment,
        contentTwoLines,
        contentModifier,
        border
    )
}
/**
 * Text and icon default to an empty string and -1, which are forwarded unchanged;
 * contentAlignment, contentTwoLines and contentModifier keep BtnTetriary's defaults.
 */
@Composable
fun BtnTetriaryLarge(
    modifier: p_2 = m_2.b,
    text: String = "",
    icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    BtnTetriary(
        modifier,
        text,
        icon,
        onClick,
        enabled,
        AppDimens.largeIconSize,
        AppDimens.largeIconPadding,
        AppDimens.largeHeight,
        AppDimens.largeWidth,
        AppTypography.textStyle16_16(O3_2.b.current),
    )
}
@Composable
fun BtnTetriaryMedium(
    modifier: p_2 = m_2.b,
    text: String = "",
    icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    BtnTetriary(
        modifier,
        text,
        icon,
        onClick,
        enabled,
        AppDimens.mediumIconSize,
        AppDimens.mediumIconPadding,
        AppDimens.mediumHeight,
        AppDimens.mediumWidth,
        AppTypography.textStyle16_16(O3_2.b.current),
    )
}
/**
 * Passes AppDimens.mediumHeight for both height and width, so the button is as wide as it is tall,
 * and always sends an empty text.
 */
@Composable
fun BtnTetriaryMediumSquare(
    modifier: p_2 = m_2.b,
    icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    BtnTetriary(
        modifier,
        "",
        icon,
        onClick,
        enabled,
        AppDimens.mediumIconSize,
        AppDimens.mediumIconPadding,
        AppDimens.mediumHeight,
        AppDimens.mediumHeight,
        AppTypography.textStyle16_16(O3_2.b.current),
    )
}

/**
 * Small is the only wrapper that uses textStyle14_14 together with the small AppDimens set.
 */
@Composable
fun BtnTetriarySmall(
    modifier: p_2 = m_2.b,
    text: String = "",
    icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    BtnTetriary(
        modifier,
        text,
        icon,
        onClick,
        enabled,
        AppDimens.smallIconSize,
        AppDimens.smallIconPadding,
        AppDimens.smallHeight,
        AppDimens.smallWidth,
        AppTypography.textStyle14_14(O3_2.b.current),
    )
}

/**
 * Shows nine buttons: for each size, text with icon, text only, then icon only, each with a no-op
 * click; the enabled argument lets the same preview render either state.
 */
@Composable
fun PreviewAllTetriary(enabled: Boolean = true) {
    Column(
        modifier = m_2.b,
        verticalArrangement = v.m_2.c,
        a_2.r
    ) {
        BtnTetriarySmall(
            text = stringResource(id = R.string.lz_service_enter_the_features_of_machine_operation),
            icon = R.drawable.ic_arrow_right,
            onClick = {}, enabled = enabled
        )
        Spacer(modifier = m_2.b.height(8.dp))
        BtnTetriarySmall(
            text = stringResource(id = R.string.lz_service_enter_the_features_of_machine_operation),
            onClick = {}, enabled = enabled
        )
        Spacer(modifier = m_2.b.height(8.dp))
        BtnTetriarySmall(
            icon = R.drawable.ic_arrow_right, onClick = {}, enabled = enabled
        )
        Spacer(modifier = m_2.b.height(8.dp))
        BtnTetriaryMedium(
            text = stringResource(id = R.string.lz_service_enter_the_features_of_machine_operation),
            icon = R.drawable.ic_arrow_right,
            onClick = {}, enabled = enabled
        )
        Spacer(modifier = m_2.b.height(8.dp))
        BtnTetriaryMedium(
            text = stringResource(id = R.string.lz_service_enter_the_features_of_machine_operation),
            onClick = {}, enabled = enabled
        )
        Spacer(modifier = m_2.b.height(8.dp))
        BtnTetriaryMedium(
            icon = R.drawable.ic_arrow_right, onClick = {}, enabled = enabled
        )
        Spacer(modifier = m_2.b.height(8.dp))
        BtnTetriaryLarge(
            text = stringResource(id = R.string.lz_service_enter_the_features_of_machine_operation),
            icon = R.drawable.ic_arrow_right,
            onClick = {}, enabled = enabled
        )
        Spacer(modifier = m_2.b.height(8.dp))
        BtnTetriaryLarge(
            text = stringResource(id = R.string.lz_service_enter_the_features_of_machine_operation),
            onClick = {}, enabled = enabled
        )
        Spacer(modifier = m_2.b.height(8.dp))
        BtnTetriaryLarge(
            icon = R.drawable.ic_arrow_right, onClick = {}, enabled = enabled
        )
        // A trailing 8.dp spacer also follows the last button, adding space below the stack.
        Spacer(modifier = m_2.b.height(8.dp))
    }
}
