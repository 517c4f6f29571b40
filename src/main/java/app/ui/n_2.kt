// Bridge: the shrunk build's name for the receiver of a navigation-compose destination's content, AnimatedContentScope.
package app.ui

import androidx.compose.animation.AnimatedContentScope

typealias n_2 = AnimatedContentScope
