// Bridge: the shrunk build's name for Compose's Offset (a = the packed value).
package d0

import androidx.compose.ui.geometry.Offset

typealias c_2 = Offset

/** the packed value */
val Offset.a: Long get() = packedValue
