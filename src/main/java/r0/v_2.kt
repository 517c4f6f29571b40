// Bridge: the shrunk build's name for Compose's LayoutCoordinates (O = size, as its packed value).
package r0

import androidx.compose.ui.layout.LayoutCoordinates

typealias v_2 = LayoutCoordinates

/** size, as the packed IntSize */
fun LayoutCoordinates.O(): Long = size.packedValue
