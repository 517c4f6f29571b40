// The app's outlined text field with a label, icons and an error state, on a String or on a TextFieldValue.
package ua.pelrenor.ui.views.textfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * With both textFieldValue and onValueChangeTextFieldValue given, the field edits that value
 * (keeping selection and composition) and onValueChange is not called.
 */
@Composable
fun SimpleTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    textFieldValue: TextFieldValue? = null,
    onValueChangeTextFieldValue: ((TextFieldValue) -> Unit)? = null,
) {
    val labelContent: (@Composable () -> Unit)? = if (label.isNotEmpty()) { { Text(label) } } else null
    if (textFieldValue != null && onValueChangeTextFieldValue != null) {
        OutlinedTextField(
            value = textFieldValue,
            onValueChange = onValueChangeTextFieldValue,
            modifier = modifier,
            enabled = enabled,
            label = labelContent,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = true,
        )
    } else {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            label = labelContent,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = true,
        )
    }
}
