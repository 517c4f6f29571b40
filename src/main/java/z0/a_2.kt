// Bridge: the shrunk build's name for Compose's ToggleableState.
package z0

import androidx.compose.ui.state.ToggleableState

typealias a_2 = ToggleableState
