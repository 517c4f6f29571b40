// Bridge: the shrunk build's name for Compose's MutableState (the snapshot state object behind mutableStateOf).
package L

import androidx.compose.runtime.MutableState

typealias v0_2 = MutableState<Any?>
