// Bridge: the shrunk build's name for Compose's Arrangement (c = Top, g = spacedBy).
package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

typealias m_2 = Arrangement

/** Top */
val Arrangement.c: Arrangement.Vertical get() = Top

/** spacedBy(space.dp) */
fun Arrangement.g(space: Float): Arrangement.HorizontalOrVertical = spacedBy(space.dp)

/** Start */
val Arrangement.g: Arrangement.Horizontal get() = Start
