// Bridge: the shrunk build's other name for the receiver of a navigation-compose destination's content, AnimatedContentScope.
package app.ui

import androidx.compose.animation.AnimatedContentScope

typealias ComposableScope = AnimatedContentScope
