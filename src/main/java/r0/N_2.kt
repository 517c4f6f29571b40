// Bridge: the shrunk build's name for Compose's Measurable (e = measure, from the packed constraints).
package r0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

typealias N_2 = Measurable

/** measure(Constraints(packed)) */
fun Measurable.e(constraints: Long): Placeable = measure(Constraints(constraints))

/** width */
val Placeable.a: Int get() = width

/** height */
val Placeable.b: Int get() = height
