// Bridge: the shrunk build's name for Compose's PaddingValuesImpl (PaddingValues(start, top, end, bottom) in dp).
package v

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** PaddingValues(start, top, end, bottom), each in dp */
fun c0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
