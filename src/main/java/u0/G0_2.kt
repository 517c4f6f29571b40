// Bridge: the shrunk build's name for Compose's InspectionModeKt facade (a = LocalInspectionMode).
@file:Suppress("UNCHECKED_CAST")

package u0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

object G0_2 {
    /** LocalInspectionMode */
    @JvmField
    val a: ProvidableCompositionLocal<Any?> = LocalInspectionMode as ProvidableCompositionLocal<Any?>
}
