/*
 * Wraps Compose AnimatedVisibility in four composables that show or hide their content when the
 * visibility flag changes, each with its own enter and exit transition. Content stays composed
 * while visible and until the exit transition finishes.
 */
package ua.pelrenor.ui.views.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntOffset

@Composable
fun FadeAnimation(visibility: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(visible = visibility, enter = fadeIn(), exit = fadeOut()) { content() }
}

@Composable
fun ScaleAnimation(visibility: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(visible = visibility, enter = scaleIn(), exit = scaleOut()) { content() }
}

@Composable
fun SlideHorizontallyAnimation(visibility: Boolean, content: @Composable () -> Unit) {
    // Both slides use a medium-low stiffness spring with the IntOffset threshold, because
    // horizontal slides animate an IntOffset. The exit adds a scale-out to the slide, so the
    // content shrinks as it leaves sideways.
    AnimatedVisibility(
        visible = visibility,
        enter = slideInHorizontally(
            animationSpec = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)),
        exit = scaleOut() + slideOutHorizontally(
            animationSpec = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)),
    ) { content() }
}

@Composable
fun SlideVerticalScaleOutAnimation(visibility: Boolean, content: @Composable () -> Unit) {
    // The content slides in vertically with default settings, but on exit it only scales out and
    // does not slide back.
    AnimatedVisibility(
        visible = visibility, enter = slideInVertically(), exit = scaleOut()
    ) { content() }
}
