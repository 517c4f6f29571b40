// Bridge: the shrunk build's invented name ComposerNode for a merged static facade over Compose runtime and ui.res.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import bridge.composeCall
import kotlinx.coroutines.CoroutineScope

object ComposerNode {
    /** Updater.set(composer, value, block) */
    @JvmStatic
    fun updaterSet(composer: Composer, value: Any?, block: Function2<*, *, Unit>) {
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }

    /** invalidApplier() */
    @JvmStatic
    fun invalidApplier() {
        androidx.compose.runtime.invalidApplier()
    }

    /** stringResource(id) */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composeCall(composer) { stringResource(id) }

    /** colorResource(id), as the packed colour value */
    @JvmStatic
    fun colorResource(id: Int, composer: Composer): Long = composeCall(composer) { colorResource(id) }.value.toLong()

    /** painterResource(id) */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = composeCall(composer) { painterResource(id) }

    /** LaunchedEffect(key1, block) */
    @JvmStatic
    fun launchedEffect(key1: Any?, block: Function2<*, *, *>, composer: Composer) {
        composeCall(composer) { LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit) }
    }

    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    /** composableLambda(composer, key, tracked = true, block) */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}
