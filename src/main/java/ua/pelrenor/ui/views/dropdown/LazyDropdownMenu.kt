// A dropdown menu whose items are laid out lazily, for long lists such as the phone codes.
package ua.pelrenor.ui.views.dropdown

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * A popup (not material's DropdownMenu, whose intrinsic-width column cannot hold a lazy list) that
 * shows while expanded and calls onDismiss on an outside tap or back.
 */
@Composable
fun LazyDropdownMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onDismiss: () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    if (expanded) {
        Popup(onDismissRequest = onDismiss, properties = PopupProperties(focusable = true)) {
            Surface(modifier = modifier.heightIn(max = 280.dp), elevation = 8.dp) {
                LazyColumn(content = content)
            }
        }
    }
}
