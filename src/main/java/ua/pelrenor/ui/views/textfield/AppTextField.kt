// The app's outlined text field with every option the dropdown field passes: read-only, style, placeholder and an error text under it.
package ua.pelrenor.ui.views.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/** errorText shows under the field only while isError is true. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    label: String,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    modifier: Modifier,
    readOnly: Boolean,
    textStyle: TextStyle,
    placeholder: String,
    isError: Boolean,
    errorText: String,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    interactionSource: MutableInteractionSource,
    shape: Shape,
) {
    // The Column stacks the error line under the field. The caller's modifier goes only to the
    // field, so a width or padding set on it does not reach the error text.
    Column {
        // An empty label or placeholder passes null rather than an empty Text. With null,
        // OutlinedTextField draws no label or placeholder slot at all, so an empty string never
        // produces a blank floating label.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = if (label.isNotEmpty()) { { Text(label) } } else null,
            placeholder = if (placeholder.isNotEmpty()) { { Text(placeholder) } } else null,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape,
        )
        // Both conditions must hold. With isError and an empty errorText, only the field's own
        // error styling shows. An errorText without isError stays hidden, so callers can keep the
        // message set while toggling isError.
        if (isError && errorText.isNotEmpty()) {
            // The line takes the theme's error colour and caption style, independently of the
            // field's textStyle, and is indented 16dp from the start.
            Text(
                text = errorText,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}
