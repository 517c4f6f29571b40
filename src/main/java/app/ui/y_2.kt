// Bridge: the shrunk build's name for the placement block of Compose's AnimatedVisibility layout (kind 1: placeable.place(0, 0)).
package app.ui

import androidx.compose.ui.layout.Placeable

class y_2(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}
