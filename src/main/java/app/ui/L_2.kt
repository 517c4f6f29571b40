// Bridge: the shrunk build's name for Compose's EnterExitState.
package app.ui

import androidx.compose.animation.EnterExitState

typealias L_2 = EnterExitState
