// Bridge: the shrunk build's name for Compose's Alignment.Companion.
package Y

import androidx.compose.ui.Alignment

typealias a_2 = Alignment.Companion

/** TopStart (Box's default) */
val Alignment.Companion.a: Alignment get() = TopStart

/** CenterStart */
val Alignment.Companion.d: Alignment get() = CenterStart

/** Center */
val Alignment.Companion.e: Alignment get() = Center

/** CenterEnd */
val Alignment.Companion.f: Alignment get() = CenterEnd

/** Top (Row's default) */
val Alignment.Companion.j: Alignment.Vertical get() = Top

/** Start (Column's default) */
val Alignment.Companion.r: Alignment.Horizontal get() = Start
