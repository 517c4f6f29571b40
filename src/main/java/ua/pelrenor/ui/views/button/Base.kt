/*
 * Draws a flat button with rounded corners, built entirely from the styling values the caller
 * passes in. BtnBase works out the button's size. It picks the background from the pressed,
 * selected and active states and hands the label to BtnContent. BtnContent places an optional icon
 * and optional text in a row or a column inside a full-width box. In both functions an icon value
 * of -1 means no icon and an empty string means no text.
 */
package ua.pelrenor.ui.views.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun BtnBase(
    modifier: Modifier,
    text: String,
    icon: Int,
    onClick: () -> Unit,
    enabled: Boolean,
    iconSize: Dp,
    iconPadding: Dp,
    iconTint: Color,
    height: Dp,
    width: Dp,
    textStyle: TextStyle,
    activeColor: Color,
    pressedColor: Color,
    disableColor: Color,
    contentColor: Color,
    disabledContentColor: Color,
    contentAlignment: Alignment,
    contentTwoLines: Boolean,
    contentModifier: Modifier,
    border: BorderStroke? = null,
    isSelected: Boolean = false,
    selectedColor: Color? = null
) {
    // An icon-only button is as wide as it is high.
    val finalWidth = if (text.isEmpty()) {
        // For example, empty text with an icon and a height of 48.dp gives a 48.dp by 48.dp
        // button. With empty text and icon -1, the given width is kept.
        if (icon != -1) {
            height
        } else {
            width
        }
    } else {
        width
    }

    // This state is remembered without a key, so it keeps the first activeColor it received unless
    // the selection block below overwrites it.
    val bgColor = remember {
        mutableStateOf(activeColor)
    }

    // With a selection color given, the background follows the selection state.
    selectedColor?.let {
        // This runs on every recomposition, so toggling isSelected switches the background between
        // selectedColor and activeColor. When selectedColor is null the block is skipped.
        bgColor.value = if (isSelected) {
            it
        } else {
            activeColor
        }
    }


    // The same source is passed to Button below, so its presses drive isPressed. While pressed,
    // pressedColor replaces both the selected and the active background.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()

    val colors = ButtonDefaults.buttonColors(
        backgroundColor = if (isPressed.value) pressedColor else bgColor.value,
        contentColor = contentColor,
        disabledBackgroundColor = disableColor,
        disabledContentColor = disabledContentColor
    )

    // Zero elevation and zero content padding leave all inner spacing to BtnContent and
    // contentModifier. The height is fixed and the width is finalWidth.
    Button(
        onClick = onClick,
        modifier
            .height(height)
            .width(finalWidth),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
        shape = RoundedCornerShape(4.dp),
        border = border,
        colors = colors,
        contentPadding = PaddingValues(0.dp)
    ) {
        BtnContent(
            text,
            icon,
            iconSize,
            iconPadding,
            iconTint,
            textStyle,
            contentAlignment,
            contentTwoLines,
            contentModifier
        )
    }
}

@Composable
fun BtnContent(
    text: String,
    icon: Int,
    iconSize: Dp,
    iconPadding: Dp,
    iconTint: Color,
    textStyle: TextStyle,
    contentAlignment: Alignment,
    contentTwoLines: Boolean,
    modifier: Modifier
) {
    // Icon, spacing and text, shared by the one-line and two-line layouts.
    @Composable
    fun Content() {
        // Any value other than -1 is loaded as a drawable resource id, so it must refer to an
        // existing resource.
        if (icon != -1) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier
                    .height(iconSize)
                    .width(iconSize),
                tint = iconTint
            )
        }

        // The gap is added only when both an icon and text are shown, so a lone icon or lone text
        // has no stray spacing.
        if (icon != -1 && text.isNotEmpty()) {
            Spacer(
                modifier = Modifier.width(
                    iconPadding
                )
            )
        }

        if (text.isNotEmpty()) {
            Text(
                text = text,
                style = textStyle
            )
        }
    }

    // The box spans the button's full width, so contentAlignment positions the icon and text as
    // one group; for example, Alignment.Center centres it.
    Box(
        Modifier.fillMaxWidth(), contentAlignment = contentAlignment
    ) {
        // The two-line layout stacks the icon above the text, centred horizontally. Otherwise they
        // sit side by side, centred vertically.
        if (contentTwoLines) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Content()
            }
        } else {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Content()
            }
        }
    }
}
