// Bridge: the shrunk build's name for Compose's Offset (a point packed into one Long), with its isSpecified check.
package app.flow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

typealias PackedPoint = Offset

/** Offset.isSpecified */
fun isPointSpecified(point: PackedPoint): Boolean = point.isSpecified
