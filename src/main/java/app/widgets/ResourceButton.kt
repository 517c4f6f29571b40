// App composable written from its callers (app.ui.compose3.ButtonContentWrapper): a text button whose text is the string resource given.
package app.widgets

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun ResourceButton(modifier: Modifier, onClick: () -> Unit, text: Int) {
    TextButton(onClick = onClick, modifier = modifier) { Text(stringResource(text)) }
}
