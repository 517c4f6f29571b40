// Bridge: the shrunk build's name for Compose's MutableState as a mutableStateOf result (SnapshotMutableState).
package L

import androidx.compose.runtime.MutableState

typealias q0_2 = MutableState<Any?>
