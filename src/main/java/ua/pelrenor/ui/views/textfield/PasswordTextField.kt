// The app's password field: an outlined field that masks its text, with a label, an error state and a supporting line under it.
package ua.pelrenor.ui.views.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.telemetry.AuthStep
import ua.pelrenor.R

/**
 * label defaults to the password label. supporting shows under the field, in the error colour
 * while isError is true. authStep names the screen the field serves; the field looks the same on
 * every step.
 */
@Composable
fun PasswordTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = stringResource(R.string.auth_password_field_label),
    isError: Boolean = false,
    supporting: String = "",
    authStep: AuthStep? = null,
) {
    Column {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = if (label.isNotEmpty()) { { Text(label) } } else null,
            isError = isError,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
        )
        if (supporting.isNotEmpty()) {
            Text(
                text = supporting,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                color = if (isError) MaterialTheme.colors.error else MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}
