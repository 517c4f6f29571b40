/*
 * Renders a filter-option button by passing a fixed set of dimensions, colors and text styles to
 * BtnBase, and picks one of two looks from isSelected. Some colors are looked up from resources by
 * numeric id and others are fixed ARGB literals; all are resolved again on each composition. A
 * preview shows the selected and unselected looks stacked.
 */
package ua.pelrenor.ui.views.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.AppDimens
import app.ui.theme.AppTypography
import ua.pelrenor.R

/**
 * isSelected switches the text color, the text style and the border together, while modifier,
 * text, onClick and enabled go straight through to BtnBase.
 */
@Composable
fun ButtonFilterOption(
    modifier: Modifier = Modifier,
    text: String = "",
    onClick: () -> Unit,
    enabled: Boolean = true,
    isSelected: Boolean = false
) {
    val colorD = colorResource(2131099886)
    // Both fixed literals start with the alpha byte 0x4D, which is 77 out of 255, so each is about
    // 30 percent opaque.
    val colorE = Color(0x4D9D9B9B)
    val colorF = colorResource(2131099887)
    val colorG = Color(0x4DFFFFFF)
    val colorH = colorResource(2131099894)
    val colorI = colorResource(2131099851)
    // The gradient runs from the origin toward a point 10 px right and infinitely far down, so it
    // is nearly vertical, and Clamp extends the end colors beyond that span.
    val gradient = Brush.linearGradient(
        listOf(
            colorResource(2131099770),
            colorResource(2131099886)
        ),
        start = Offset.Zero,
        end = Offset(10f, Float.POSITIVE_INFINITY),
        tileMode = TileMode.Clamp
    )

    BtnBase(
        modifier,
        text,
        -1,
        onClick,
        enabled,
        AppDimens.smallIconSize,
        AppDimens.smallIconPadding,
        if (isSelected) colorH else colorI,
        AppDimens.smallHeight,
        AppDimens.smallWidth,
        if (isSelected) AppTypography.textStyle16_16(MaterialTheme.typography) else AppTypography.textStyle16_22Alt(MaterialTheme.typography),
        Color.Transparent,
        colorF,
        colorG,
        colorH,
        colorI,
        Alignment.Center,
        false,
        Modifier,
        when {
            // Unselected buttons get a flat 1 dp translucent border, and selected ones get a 1 dp
            // gradient border.
            !isSelected -> BorderStroke(1.dp, colorE)
            isSelected -> BorderStroke(1.dp, gradient)
            else -> BorderStroke(1.dp, colorD)
        },
        isSelected,
        colorResource(2131099753)
    )
}

@Preview
@Composable
fun ButtonFilterOptionPreview() {
    Column(
        modifier = Modifier
    ) {
        // Both preview buttons share one string resource and empty click handlers, with an 8 dp
        // gap between them.
        ButtonFilterOption(text = stringResource(R.string.filter), onClick = { }, enabled = true, isSelected = true)
        Spacer(modifier = Modifier.height(8.dp))
        ButtonFilterOption(text = stringResource(R.string.filter), onClick = { }, enabled = true, isSelected = false)
    }
}
