// Bridge: the shrunk build's name for Compose's Shape.
package e0

import androidx.compose.ui.graphics.Shape

typealias U_2 = Shape
