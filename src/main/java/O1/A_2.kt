// Bridge: the shrunk build's name for navigation-compose's NavHostKt (b = NavHost in compiled form).
package O1

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * Gives callers a NavHost entry point that takes every lambda as an untyped Function1. The casts
 * in b are unchecked, so a transition or builder lambda with the wrong receiver or result type
 * fails only when NavHost calls it, not when b is entered.
 */
object A_2 {
    /** NavHost(navController, startDestination, modifier, contentAlignment, route, the four transitions, builder). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        navController: NavHostController,
        startDestination: String,
        modifier: Modifier,
        contentAlignment: Alignment,
        route: String?,
        enterTransition: Function1<Any?, Any?>,
        exitTransition: Function1<Any?, Any?>,
        popEnterTransition: Function1<Any?, Any?>,
        popExitTransition: Function1<Any?, Any?>,
        builder: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // NavHost is wrapped in a @Composable lambda so that this plain function can run it. Such
        // a lambda is invoked with a Composer and a changed mask, so the cast below lets it draw
        // into the caller's composer, with a mask of 0.
        val host: @Composable () -> Unit = {
            NavHost(
                navController,
                startDestination,
                modifier,
                contentAlignment,
                route,
                enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                popEnterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                popExitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                builder = builder as NavGraphBuilder.() -> Unit,
            )
        }
        (host as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
