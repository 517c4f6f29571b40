// App composable written from its callers (app.ui.compose3.ButtonContentWrapper): a plain tap area of the caller's size, nothing drawn.
package app.controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PlainButton(modifier: Modifier, onClick: () -> Unit) {
    Box(modifier.clickable(onClick = onClick))
}
