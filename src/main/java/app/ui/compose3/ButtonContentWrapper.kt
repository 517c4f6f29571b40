/*
 * Chooses which shared action button to render from the integer kind in modifier, passing the wrap
 * Modifier and onClick through.
 */
package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.buttons.IconActionButton
import app.controls.PlainButton
import app.widgets.ResourceButton

// Picks one of the shared action buttons by kind
@Composable
fun ButtonContentWrapper(
    modifier: Int,
    wrap: Modifier,
    onClick: () -> Unit,
    value: Int
){
    when (modifier) {
        0 -> IconActionButton(wrap, onClick, value)
        // Kind 1 is the only branch that does not receive value.
        1 -> PlainButton(wrap, onClick)
        else -> ResourceButton(wrap, onClick, value)
    }
}
