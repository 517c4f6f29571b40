// Bridge: the shrunk build's name for the slide-offset function type of Compose's Slide ((IntSize) -> IntOffset).
package app.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias S_2 = (IntSize) -> IntOffset
