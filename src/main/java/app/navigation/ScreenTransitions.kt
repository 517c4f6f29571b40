/*
 * Function object that Compose navigation calls with a transition scope to get an enter or exit
 * animation, picked by kind. Kinds 0 and 2 give enter transitions, and 1 and any other kind give
 * exit transitions. With SLIDE each slides over 250 ms, and with NONE the result is null. Enter
 * slides left only for kind 0 and exit slides left only for kind 1, while all other kinds slide
 * right.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

class ScreenTransitions(
    private val transition: TransitionType,
    private val kind: Int
) : (Any) -> Any? {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(scope: Any): Any? {
        return when (kind) {
            0 -> enterTransition(scope as AnimatedContentTransitionScope<NavBackStackEntry>)
            1 -> exitTransition(scope as AnimatedContentTransitionScope<NavBackStackEntry>)
            // Kind 2 falls into enterTransition's else branch, so it slides in from the right.
            2 -> enterTransition(scope as AnimatedContentTransitionScope<NavBackStackEntry>)
            else -> exitTransition(scope as AnimatedContentTransitionScope<NavBackStackEntry>)
        }
    }

    public final fun enterTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        var enter: EnterTransition? = null
        when (kind) {
            0 -> {
                // Used as a statement over the enum, this when must cover every TransitionType, so
                // adding a constant needs a new branch here and below.
                when (transition) {
                    TransitionType.NONE -> {}
                    TransitionType.SLIDE -> enter =
                        scope.slideIntoContainer(
                            AnimatedContentTransitionScope.SlideDirection.Left,
                            tween(250)
                        )
                }
            }
            else -> {
                when (transition) {
                    TransitionType.NONE -> {}
                    TransitionType.SLIDE -> enter =
                        scope.slideIntoContainer(
                            AnimatedContentTransitionScope.SlideDirection.Right,
                            tween(250)
                        )
                }
            }
        }
        return enter
    }

    public final fun exitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        var exit: ExitTransition? = null
        when (kind) {
            // Kinds 0, 2 and higher take the else branch when they reach here and slide out to the
            // right.
            1 -> {
                when (transition) {
                    TransitionType.NONE -> {}
                    TransitionType.SLIDE -> exit =
                        scope.slideOutOfContainer(
                            AnimatedContentTransitionScope.SlideDirection.Left,
                            tween(250)
                        )
                }
            }
            else -> {
                when (transition) {
                    TransitionType.NONE -> {}
                    TransitionType.SLIDE -> exit =
                        scope.slideOutOfContainer(
                            AnimatedContentTransitionScope.SlideDirection.Right,
                            tween(250)
                        )
                }
            }
        }
        return exit
    }
}
