// Bridge: the shrunk build's name for Compose's FiniteAnimationSpec.
package q

import androidx.compose.animation.core.FiniteAnimationSpec

typealias E_2 = FiniteAnimationSpec<*>
