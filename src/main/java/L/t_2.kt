// Bridge: the shrunk build's merged static facade over Compose runtime (effects, snapshot state, updater) and ui.res.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package L

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import bridge.composeCall
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Each member forwards to one Compose runtime or resource call. Those calling composable functions
 * (resources, effects, rememberUpdatedState, collectAsState, the provider) wrap them in
 * composeCall with the caller's composer; the others call plain functions or pass the composer as
 * an argument.
 */
object t_2 {
    /** Updater.set(composer, value, block) */
    @JvmStatic
    fun r1(composer: Composer, value: Any?, block: Function2<*, *, Unit>) {
        // Updater wraps the composer so that set applies block to the current node with value as
        // its argument; the block runs when the node is being inserted or when value differs from
        // the one remembered before.
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }

    /** updateChangedFlags(flags) */
    @JvmStatic
    fun E1(flags: Int): Int = bridge.RuntimeCalls.updateChangedFlags(flags)

    /** invalidApplier() */
    @JvmStatic
    fun H0() {
        // invalidApplier always throws, so this never returns normally.
        invalidApplier()
    }

    /** colorResource(id), as the packed colour value */
    @JvmStatic
    fun X(id: Int, composer: Composer): Long = composeCall(composer) { colorResource(id) }.value.toLong()

    /** stringResource(id) */
    @JvmStatic
    fun x1(id: Int, composer: Composer): String = composeCall(composer) { stringResource(id) }

    /** stringResource(id, *formatArgs) */
    @JvmStatic
    fun y1(id: Int, formatArgs: Array<Any>, composer: Composer): String =
        composeCall(composer) { stringResource(id, *formatArgs) }

    /** painterResource(id) */
    @JvmStatic
    fun d1(id: Int, composer: Composer): Painter = composeCall(composer) { painterResource(id) }

    /** composableLambda(composer, key, tracked = true, block) */
    @JvmStatic
    fun Z(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun b1(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    /** DisposableEffect(key1, effect) */
    @JvmStatic
    fun e(key1: Any?, effect: Function1<*, *>, composer: Composer) {
        // effect is cast to the DisposableEffectScope receiver form; DisposableEffect disposes the
        // previous result and runs the effect again whenever key1 changes.
        composeCall(composer) { DisposableEffect(key1, effect as DisposableEffectScope.() -> DisposableEffectResult) }
    }

    /** createCompositionCoroutineScope(context, composer): the scope behind rememberCoroutineScope */
    @JvmStatic
    fun e0(context: CoroutineContext, composer: Composer): CoroutineScope = createCompositionCoroutineScope(context, composer)

    /** LaunchedEffect(key1, block) */
    @JvmStatic
    fun i(key1: Any?, block: Function2<*, *, *>, composer: Composer) {
        // block must be a suspend lambda with a CoroutineScope receiver, the shape t2_2 and u2_2
        // return; LaunchedEffect cancels it and launches it again when key1 changes.
        composeCall(composer) { LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit) }
    }

    /** LaunchedEffect(key1, key2, block) */
    @JvmStatic
    fun h(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) {
        // Same as i with two keys; a change in either one restarts block.
        composeCall(composer) { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }
    }

    /** rememberUpdatedState(value) */
    @JvmStatic
    fun j1(value: Any?, composer: Composer): State<Any?> = composeCall(composer) { rememberUpdatedState(value) }

    /** derivedStateOf(calculation) */
    @JvmStatic
    fun k0(calculation: Function0<*>): State<Any?> = derivedStateOf(calculation as () -> Any?)

    /** snapshotFlow(block) */
    @JvmStatic
    fun w1(block: Function0<*>): Flow<Any?> = snapshotFlow(block as () -> Any?)

    /** collectAsState(flow): the context is the default one */
    @JvmStatic
    fun U(flow: StateFlow<*>, context: CoroutineContext?, unused: Any?, composer: Composer, changed: Int): State<Any?> =
        composeCall(composer) { (flow as StateFlow<Any?>).collectAsState() }

    /** CompositionLocalProvider(value, content) */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        composeCall(composer) {
            // content is cast to a composable lambda and runs with value provided to it and
            // everything it composes.
            CompositionLocalProvider(value, content as @androidx.compose.runtime.Composable () -> Unit)
        }
    }
}
