// Bridge: the shrunk build's name for Compose's Animatable of an Offset (the magnifier's animated position).
package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

typealias MutableValueHolder = Animatable<Offset, AnimationVector2D>

/** Animatable.snapTo(value) */
suspend fun MutableValueHolder.set(value: PackedPoint) = snapTo(value)
