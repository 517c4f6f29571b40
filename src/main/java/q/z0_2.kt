// Bridge: the shrunk build's name for Compose's TweenSpec.
package q

import androidx.compose.animation.core.TweenSpec

typealias z0_2 = TweenSpec<Float>
