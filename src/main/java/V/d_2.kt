// Bridge: the shrunk build's name for Compose's AnimatedContentScope.
package V

import androidx.compose.animation.AnimatedContentScope

typealias d_2 = AnimatedContentScope
