/*
 * Scrolls listState by 1000 pixels with a 400 ms tween, suspending until the animation finishes.
 */
package tournament

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import q.D_2
import app.ui.compose4.O_2

internal suspend fun ProgressDelayCoroutine(listState: O_2) {
    listState.animateScrollBy(
        1000f,
        tween(400, easing = D_2.b),
    )
}
