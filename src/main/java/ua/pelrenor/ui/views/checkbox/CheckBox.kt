/*
 * Wraps the Material checkbox in the app's colour resources and adds overloads that place it in a
 * row with a String or AnnotatedString label. Both label overloads delegate to one private base,
 * so the label styling and spacing are defined in one place. The caller owns the checked state and
 * must feed the new value back through onCheckedChange. The optional flag picks the unchecked
 * border colour, and enabled also dims the label.
 */
package ua.pelrenor.ui.views.checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.labelStyle
import ua.pelrenor.R

/**
 * Unless the caller passes its own, interactionSource is created once and remembered for this
 * composition, so press and focus state survive recomposition.
 */
@Composable
fun AppCheckBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    optional: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Only the unchecked border depends on optional: true gives green, false gives border_color.
    // The checked fill and the checkmark are the same in both cases.
    val checkBorderColor = if (optional) R.color.green else R.color.border_color

    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = CheckboxDefaults.colors(
            checkedColor = colorResource(R.color.backgroundColor),
            uncheckedColor = colorResource(checkBorderColor),
            checkmarkColor = colorResource(R.color.textColor)
        )
    )
}

/**
 * Passes the label as textAnnotated, so the base draws it with any span styling it carries.
 */
@Composable
fun AppCheckboxWithText(
    checked: Boolean,
    text: AnnotatedString,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    optional: Boolean = true
) {
    AppCheckboxWithTextBase(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        optional = optional,
        textAnnotated = text
    )
}

/**
 * Passes the label as text. Each overload sets only one of the two label parameters, so the base
 * draws a single Text.
 */
@Composable
fun AppCheckboxWithText(
    checked: Boolean,
    text: String,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    optional: Boolean = true
) {
    AppCheckboxWithTextBase(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        optional = optional,
        text = text
    )
}

/**
 * Both label parameters are nullable. If neither is set, only the checkbox is drawn; if both were
 * set, both labels would appear one after the other.
 */
@Composable
private fun AppCheckboxWithTextBase(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    optional: Boolean = true,
    text: String? = null,
    textAnnotated: AnnotatedString? = null
) {
    // The label is dimmed while the checkbox is disabled
    val labelAlpha = if (enabled) 1.0f else 0.3f

    Row(modifier = modifier) {
        // The same value is passed to both d_2 calls, so changing it here changes both arguments
        // together.
        val checkBoxSize = 20f
        AppCheckBox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = d_2.m(d_2.d(Modifier, checkBoxSize), checkBoxSize),
            enabled = enabled,
            optional = optional
        )

        // The label starts 8 dp after the checkbox and shares labelAlpha, so with enabled = false
        // it is drawn at 0.3 opacity.
        if (text != null) {
            Text(
                text = text,
                modifier = Modifier.alpha(labelAlpha).padding(start = 8.dp),
                style = MaterialTheme.typography.labelStyle,
                color = colorResource(R.color.checkbox_text)
            )
        }

        if (textAnnotated != null) {
            Text(
                text = textAnnotated,
                modifier = Modifier.alpha(labelAlpha).padding(start = 8.dp),
                style = MaterialTheme.typography.labelStyle,
                color = colorResource(R.color.checkbox_text)
            )
        }
    }
}

/**
 * Shows unchecked optional and non-optional boxes next to each other to compare border colours,
 * then a checked box with a String label.
 */
@Composable
@Preview(showBackground = true)
fun CheckBoxPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppCheckBox(
            checked = false,
            onCheckedChange = {  },
        )

        AppCheckBox(
            checked = false,
            onCheckedChange = {  },
            optional = false,
        )

        AppCheckboxWithText(
            checked = true,
            text = "Получать рассылку об акциях по e-mail и смс",
            onCheckedChange = {  },
        )
    }
}
