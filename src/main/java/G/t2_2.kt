// Bridge: the shrunk build's name for the snackbar host's opacity effect: animate alpha to 1 or 0, then call onAnimationFinish.
package G

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
fun t2_2(
    alpha: Animatable<Float, *>,
    visible: Boolean,
    animation: AnimationSpec<Float>,
    onAnimationFinish: () -> Unit,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    alpha.animateTo(if (visible) 1f else 0f, animationSpec = animation)
    onAnimationFinish()
}
