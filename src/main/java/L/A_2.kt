// Bridge: the shrunk build's name for Compose's CompositionLocal.
package L

import androidx.compose.runtime.CompositionLocal

typealias A_2 = CompositionLocal<Any?>
