// Bridge: the shrunk build's name for Compose's SolidColor (a = value, as the packed colour).
package e0

import androidx.compose.ui.graphics.SolidColor

typealias X_2 = SolidColor

/** value, as the packed colour */
val SolidColor.a: Long get() = value.value.toLong()
