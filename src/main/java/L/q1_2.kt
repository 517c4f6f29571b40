// Bridge: the shrunk build's name for Compose's ProvidableCompositionLocal.
package L

import androidx.compose.runtime.ProvidableCompositionLocal

typealias q1_2 = ProvidableCompositionLocal<Any?>
