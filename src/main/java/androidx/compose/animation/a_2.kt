// Bridge: the shrunk build's name for Compose's EnterExitTransitionKt facade (b = fadeIn / the default spring, c = fadeOut).
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

object a_2 {
    /** DefaultAlphaAndScaleSpring: spring(stiffness = Spring.StiffnessMediumLow) */
    @JvmField
    val b: FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)

    /** fadeIn(animationSpec, initialAlpha); a set bit 1 of mask takes initialAlpha = 0 */
    @JvmStatic
    fun b(animationSpec: FiniteAnimationSpec<*>, mask: Int): EnterTransition = fadeIn(animationSpec as FiniteAnimationSpec<Float>)

    /** fadeOut(animationSpec, targetAlpha); a set bit 1 of mask takes targetAlpha = 0 */
    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<*>, mask: Int): ExitTransition = fadeOut(animationSpec as FiniteAnimationSpec<Float>)
}
