// Bridge: the shrunk build's name for Compose's Animatable (c = its AnimationState, d = value), and its constructor form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package q

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

typealias d_2 = Animatable<Any?, AnimationVector>

/** Animatable(initialValue, typeConverter, visibilityThreshold); a set bit 2 of mask takes visibilityThreshold = null */
fun d_2(initialValue: Any?, typeConverter: TwoWayConverter<*, *>, visibilityThreshold: Any?, mask: Int): d_2 =
    Animatable(
        initialValue,
        typeConverter as TwoWayConverter<Any?, AnimationVector>,
        if (mask and 4 != 0) null else visibilityThreshold,
    )

/** internalState: the AnimationState behind the animatable */
val Animatable<*, *>.c: AnimationState<*, *> get() = internalState

/** value */
fun Animatable<*, *>.d(): Any? = value
