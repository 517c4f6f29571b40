// Bridge: the shrunk build's name for the snackbar host's scale effect: animate scale to 1 or 0.8.
package G

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
fun u2_2(
    scale: Animatable<Float, *>,
    visible: Boolean,
    animation: AnimationSpec<Float>,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    scale.animateTo(if (visible) 1f else 0.8f, animationSpec = animation)
}
