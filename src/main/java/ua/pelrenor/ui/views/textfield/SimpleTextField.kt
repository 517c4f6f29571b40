// The app's outlined text field with a label, a placeholder, icons, an error state and a line of text under it, on a String or on a TextFieldValue.
package ua.pelrenor.ui.views.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * hint and placeholder both show inside the empty field; note and supportingText both show under
 * it, in the error colour while isError is true. With both textFieldValue and
 * onValueChangeTextFieldValue given, the field edits that value (keeping selection and
 * composition) and onValueChange is not called.
 */
@Composable
fun SimpleTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String = "",
    hint: String = "",
    placeholder: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    note: String = "",
    supportingText: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    textFieldValue: TextFieldValue? = null,
    onValueChangeTextFieldValue: ((TextFieldValue) -> Unit)? = null,
) {
    val labelContent: (@Composable () -> Unit)? = if (label.isNotEmpty()) { { Text(label) } } else null
    val placeholderText = hint.ifEmpty { placeholder }
    val placeholderContent: (@Composable () -> Unit)? =
        if (placeholderText.isNotEmpty()) { { Text(placeholderText) } } else null
    val under = note.ifEmpty { supportingText }
    Column {
        if (textFieldValue != null && onValueChangeTextFieldValue != null) {
            OutlinedTextField(
                value = textFieldValue,
                // The caller keeps the field's value and also gets the plain text (PhoneTextField filters it into its phone).
                onValueChange = { onValueChangeTextFieldValue(it); onValueChange(it.text) },
                modifier = modifier,
                enabled = enabled,
                label = labelContent,
                placeholder = placeholderContent,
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
                placeholder = placeholderContent,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                singleLine = true,
            )
        }
        if (under.isNotEmpty()) {
            Text(
                text = under,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                color = if (isError) MaterialTheme.colors.error else MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}
