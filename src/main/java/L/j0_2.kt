// Bridge: the shrunk build's name for Compose's MutableState.
package L

import androidx.compose.runtime.MutableState

typealias j0_2 = MutableState<Any?>
