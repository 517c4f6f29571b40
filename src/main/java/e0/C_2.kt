// Bridge: the shrunk build's name for Compose's graphics-layer scope object (cast on to GraphicsLayerScope by its callers).
package e0

import androidx.compose.ui.graphics.GraphicsLayerScope

typealias C_2 = GraphicsLayerScope
