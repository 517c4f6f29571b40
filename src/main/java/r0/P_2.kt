// Bridge: the shrunk build's name for Compose's MeasureResult.
package r0

import androidx.compose.ui.layout.MeasureResult

typealias P_2 = MeasureResult
