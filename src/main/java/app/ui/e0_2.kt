// Bridge: the shrunk build's name for Compose's Scale (internal there, so held here by the values read: a = scale, c = animationSpec), with TransitionData.d = scale.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package app.ui

import androidx.compose.animation.TransitionData
import androidx.compose.animation.core.FiniteAnimationSpec

class e0_2(
    /** scale */
    val a: Float,
    /** animationSpec */
    val c: FiniteAnimationSpec<Float>
)

/** scale */
val TransitionData.d: e0_2? get() = scale?.let { e0_2(it.scale, it.animationSpec) }
