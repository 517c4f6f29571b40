// Bridge: the shrunk build's name for Compose's snapshot int state (read by its callers as MutableIntState).
package L

import androidx.compose.runtime.MutableIntState

typealias h0_2 = MutableIntState
