// Bridge: the shrunk build's name for Compose's AnimatedContentTransitionScope.
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope

typealias p_2 = AnimatedContentTransitionScope<*>
