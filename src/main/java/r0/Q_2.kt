// Bridge: the shrunk build's name for Compose's MeasureScope (s = isLookingAhead; q0 = layout).
package r0

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

typealias Q_2 = MeasureScope

/** isLookingAhead */
fun MeasureScope.s(): Boolean = isLookingAhead

/** layout(width, height, placementBlock = placementBlock) */
@Suppress("UNCHECKED_CAST")
fun MeasureScope.q0(width: Int, height: Int, placementBlock: Function1<*, *>): MeasureResult =
    layout(width, height, placementBlock = placementBlock as Placeable.PlacementScope.() -> Unit)
