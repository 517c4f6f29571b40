// App composable written from its callers (app.ui.compose3.ButtonContentWrapper): a button that shows the drawable icon.
package app.buttons

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun IconActionButton(modifier: Modifier, onClick: () -> Unit, icon: Int) {
    IconButton(onClick = onClick, modifier = modifier) { Icon(painterResource(icon), contentDescription = null) }
}
