// App composable in compiled form (explicit Composer, $changed/$default): a text field with its label; keyboardType is KeyboardType's Int value.
package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import bridge.composeCall

/** KeyboardType from its packed Int (a KeyboardType's hashCode() is that Int). */
private fun keyboardTypeOf(value: Int): KeyboardType =
    listOf(KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email,
        KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal).firstOrNull { it.hashCode() == value } ?: KeyboardType.Text

/** A set bit 0 of default leaves the field enabled, bit 3 takes the text keyboard, bit 4 the theme's text style. */
fun LabeledField(
    enabled: Boolean,
    text: String,
    label: String,
    keyboardType: Int,
    style: TextStyle?,
    onChange: (Any) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeCall(composer) {
        OutlinedTextField(
            value = text,
            onValueChange = { onChange(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = if (default and 1 != 0) true else enabled,
            textStyle = if (default and 16 != 0 || style == null) TextStyle.Default else style,
            label = { Text(label) },
            keyboardOptions = KeyboardOptions(keyboardType = if (default and 8 != 0) KeyboardType.Text else keyboardTypeOf(keyboardType)),
            singleLine = true,
        )
    }
}
