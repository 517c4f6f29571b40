// Bridge: the shrunk build's merged facade w3.a_2; here only its navigation-compose member (q0 = NavGraphBuilder.composable).
package w3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object a_2 {
    /** Adds a composable destination for [route] with default transitions. */
    @Suppress("UNCHECKED_CAST")
    fun q0(builder: NavGraphBuilder, route: String, content: Function4<*, *, *, *, *>) =
        builder.composable(route, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
}
