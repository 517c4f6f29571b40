// Bridge: the shrunk build's name for Compose's MeasurePolicy.
package r0

import androidx.compose.ui.layout.MeasurePolicy

typealias O_2 = MeasurePolicy
