// Bridge: the shrunk build's name for Compose's TweenSpec, and the ripple state layer's default fade spec.
package app.flow

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

/** TweenSpec(durationMillis, easing = easing); bit 2 of defaults (set by every caller) leaves the delay at its default, 0. */
fun TweenAnimationSpec(durationMillis: Int, easing: Easing, defaults: Int): TweenSpec<Float> =
    TweenSpec(durationMillis = durationMillis, easing = easing)

/** The ripple state layer's default fade: TweenSpec(15 ms, LinearEasing). */
val DefaultStateLayerSpec: TweenSpec<Float> = TweenSpec(durationMillis = 15, easing = LinearEasing)
