// Bridge: the shrunk build's name for Compose's Constraints (a = the packed value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N0

import androidx.compose.ui.unit.Constraints

typealias a_2 = Constraints

/** the packed value */
val Constraints.a: Long get() = value
