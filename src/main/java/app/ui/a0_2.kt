// Bridge: the shrunk build's name for Compose's Fade (internal there, so held here by its values: a = alpha, b = animationSpec), with TransitionData.a = fade.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package app.ui

import androidx.compose.animation.TransitionData
import androidx.compose.animation.core.FiniteAnimationSpec

class a0_2(
    /** alpha */
    val a: Float,
    /** animationSpec */
    val b: FiniteAnimationSpec<Float>
)

/** fade */
val TransitionData.a: a0_2? get() = fade?.let { a0_2(it.alpha, it.animationSpec) }
