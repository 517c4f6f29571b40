// Bridge: the shrunk build's name for Compose's GraphicsLayerScope (i/j = scaleX/scaleY, z = translationX, A = rotationZ setters).
package e0

import androidx.compose.ui.graphics.GraphicsLayerScope

typealias Q_2 = GraphicsLayerScope

/** scaleX = value */
fun GraphicsLayerScope.i(value: Float) {
    scaleX = value
}

/** scaleY = value */
fun GraphicsLayerScope.j(value: Float) {
    scaleY = value
}

/** translationX = value */
fun GraphicsLayerScope.z(value: Float) {
    translationX = value
}

/** rotationZ = value */
fun GraphicsLayerScope.A(value: Float) {
    rotationZ = value
}
