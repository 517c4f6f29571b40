// Bridge: the shrunk build's name for the snackbar host's scale effect: animate scale to 1 or 0.8.
package G

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The effect body in its compiled shape, a (CoroutineScope, Continuation) function as LaunchedEffect receives it. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun u2_2(
    scale: Animatable<*, *>,
    visible: Boolean,
    animation: AnimationSpec<Float>,
    continuation: Continuation<*>?,
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val effect: suspend CoroutineScope.() -> Unit = {
        (scale as Animatable<Float, AnimationVector1D>).animateTo(if (visible) 1f else 0.8f, animationSpec = animation)
    }
    return effect as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
