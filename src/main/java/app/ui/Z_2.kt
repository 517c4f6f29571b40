// Bridge: the shrunk build's name for Compose's ExitTransition.
package app.ui

import androidx.compose.animation.ExitTransition

typealias Z_2 = ExitTransition
