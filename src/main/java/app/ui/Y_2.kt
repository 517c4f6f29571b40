// Bridge: the shrunk build's name for Compose's EnterTransition.
package app.ui

import androidx.compose.animation.EnterTransition

typealias Y_2 = EnterTransition
