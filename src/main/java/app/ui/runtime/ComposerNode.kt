// Bridge: the shrunk build's invented name ComposerNode for a merged static facade over Compose runtime and ui.res; hands on to L.t_2.
package app.ui.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.painter.Painter
import L.t_2

object ComposerNode {
    /** Updater.set(composer, value, block) */
    @JvmStatic
    fun updaterSet(composer: Composer, value: Any?, block: Function2<*, *, Unit>) = t_2.r1(composer, value, block)

    /** invalidApplier() */
    @JvmStatic
    fun invalidApplier() = t_2.H0()

    /** stringResource(id) */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = t_2.x1(id, composer)

    /** colorResource(id), as the packed colour value */
    @JvmStatic
    fun colorResource(id: Int, composer: Composer): Long = t_2.X(id, composer)

    /** painterResource(id) */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = t_2.d1(id, composer)

    /** LaunchedEffect(key1, block) */
    @JvmStatic
    fun launchedEffect(key1: Any?, block: Function2<*, *, *>, composer: Composer) = t_2.i(key1, block, composer)

    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = t_2.b1(value, policy)

    /** composableLambda(composer, key, tracked = true, block) */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = t_2.Z(composer, key, block)
}
