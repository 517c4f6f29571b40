// Bridge: the shrunk build's name for Compose's Composer (the ComposerImpl calls in compiled form).
@file:OptIn(InternalComposeApi::class)

package L

import androidx.compose.runtime.Applier
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

typealias r_2 = Composer

/** startReplaceableGroup(key) */
@Suppress("DEPRECATION")
fun Composer.W(key: Int) = startReplaceableGroup(key)

/** end(isNode): ends a node when true, else the group that W opened. */
@Suppress("DEPRECATION")
fun Composer.v(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** changed(value) */
fun Composer.h(value: Any?): Boolean = changed(value)

/** changed(value) */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changedInstance(value) */
fun Composer.j(value: Any?): Boolean = changedInstance(value)

/** skipping */
fun Composer.D(): Boolean = skipping

/** rememberedValue() */
fun Composer.M(): Any? = rememberedValue()

/** skipToGroupEnd() */
fun Composer.R() = skipToGroupEnd()

/** updateRememberedValue(value) */
fun Composer.i0(value: Any?) = updateRememberedValue(value)

/** consume(local) */
fun <T> Composer.n(local: CompositionLocal<T>): T = consume(local)

/** startReusableNode() */
fun Composer.Z() = startReusableNode()

/** useNode() */
fun Composer.l0() = useNode()

/** createNode(factory) */
fun <T> Composer.p(factory: () -> T) = createNode(factory)

/** currentCompositionLocalMap */
fun Composer.q(): CompositionLocalMap = currentCompositionLocalMap

/** inserting */
val Composer.O: Boolean get() = inserting

/** compoundKeyHash */
val Composer.P: Int get() = compoundKeyHash

/** applier */
val Composer.a: Applier<*> get() = applier
