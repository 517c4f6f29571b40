// Bridge: the shrunk build's name for material's ColorsKt (a = LocalColors).
package G

import androidx.compose.material.Colors
import androidx.compose.runtime.ProvidableCompositionLocal

object Q_2 {
    val a: ProvidableCompositionLocal<Colors> get() = MaterialInternals.localColors()
}

/** The background colour. */
fun Colors.a() = background
