// Bridge: the shrunk build's name for Compose's CompositionLocalsKt facade (p = LocalDensity).
@file:Suppress("UNCHECKED_CAST")

package u0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalDensity

object u0_2 {
    /** LocalDensity */
    @JvmField
    val p: ProvidableCompositionLocal<Any?> = LocalDensity as ProvidableCompositionLocal<Any?>
}

/** provides(value) */
fun ProvidableCompositionLocal<Any?>.b(value: Any?): ProvidedValue<Any?> = provides(value)
