// Bridge: the shrunk build's name for Compose's Color.Companion (b = White, h = Transparent, i = Unspecified as the packed colour).
package e0

import androidx.compose.ui.graphics.Color

typealias r_2 = Color.Companion

/** White */
val Color.Companion.b: Color get() = White

/** Transparent */
val Color.Companion.h: Color get() = Transparent

/** Unspecified, as the packed colour */
val Color.Companion.i: Long get() = Unspecified.value.toLong()
