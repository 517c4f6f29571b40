// Bridge: the shrunk build's name for Compose's Brush.
package e0

import androidx.compose.ui.graphics.Brush

typealias n_2 = Brush
