// Bridge: the shrunk build's name for the snackbar host's opacity effect: animate alpha to 1 or 0, then call onAnimationFinish.
package G

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The effect body in its compiled shape, a (CoroutineScope, Continuation) function as LaunchedEffect receives it. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun t2_2(
    alpha: Animatable<*, *>,
    visible: Boolean,
    animation: AnimationSpec<Float>,
    onAnimationFinish: () -> Unit,
    continuation: Continuation<*>?,
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val effect: suspend CoroutineScope.() -> Unit = {
        (alpha as Animatable<Float, AnimationVector1D>).animateTo(if (visible) 1f else 0f, animationSpec = animation)
        onAnimationFinish()
    }
    return effect as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
