// The app's password field: an outlined field that masks its text, with a label, an error state and a supporting line under it.
package ua.pelrenor.ui.views.textfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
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
) = SimpleTextField(
    value, onValueChange, modifier,
    label = label,
    isError = isError,
    supportingText = supporting,
    visualTransformation = PasswordVisualTransformation(),
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
)
