/*
 * Builds a text-only outlined button labelled with the uppercased continue string by passing fixed
 * theme values to BtnBase. Because icon is -1 and the text is not empty, BtnBase uses Dimens.width
 * and lays the label out in a single centred row.
 */
package ua.pelrenor.ui.views.button

import app.ui.theme.AppTypography
import app.ui.theme.Dimens
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.pelrenor.R
import java.util.Locale

@Composable
fun BtnDemo(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Locale.ROOT makes the uppercasing the same whatever the device locale is.
    val text = stringResource(id = R.string.tv_continue).uppercase(Locale.ROOT)
    val iconSize = Dimens.iconSize
    val iconPadding = Dimens.iconPadding
    val height = Dimens.height
    val width = Dimens.width
    val iconTint = PrimaryColor
    val textStyle = AppTypography.textStyle14_14(MaterialTheme.typography)
    val activeColor = ActiveColor
    // While the button is pressed, its background becomes PrimaryColor at half opacity.
    val pressedColor = PrimaryColor.copy(alpha = 0.5f)
    val disableColor = PrimaryColor
    val contentColor = PrimaryColor
    val disabledContentColor = PrimaryColor
    val contentAlignment = Alignment.Center
    val contentTwoLines = false
    val contentModifier = Modifier
    val border = BorderStroke(1.dp, PrimaryColor)
    // With selectedColor set and isSelected false, BtnBase resets the background to ActiveColor on
    // each composition. Passing true would switch it to PrimaryColor.
    val isSelected = false
    val selectedColor = PrimaryColor


    // enabled is always true here, so disableColor and disabledContentColor never show.
    BtnBase(
        modifier = modifier,
        text = text,
        icon = -1,
        onClick = onClick,
        enabled = true,
        iconSize = iconSize,
        iconPadding = iconPadding,
        iconTint = iconTint,
        height = height,
        width = width,
        textStyle = textStyle,
        activeColor = activeColor,
        pressedColor = pressedColor,
        disableColor = disableColor,
        contentColor = contentColor,
        disabledContentColor = disabledContentColor,
        contentAlignment = contentAlignment,
        contentTwoLines = contentTwoLines,
        contentModifier = contentModifier,
        border = border,
        isSelected = isSelected,
        selectedColor = selectedColor
    )
}
