// Bridge: the shrunk build's invented names for Compose runtime and ui.res functions (invalidApplier, Updater.set, colorResource, stringResource).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import bridge.composeCall

/** invalidApplier() */
fun failInvalidApplier() {
    androidx.compose.runtime.invalidApplier()
}

/** Updater.set(composer, value, block) */
fun setNodeValue(composer: Composer, value: Any?, block: Function2<*, *, Unit>) {
    Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
}

/** colorResource(id), as the packed colour value */
fun resolveColor(id: Int, composer: Composer): Long = composeCall(composer) { colorResource(id) }.value.toLong()

/** stringResource(id) */
fun resolveString(id: Int, composer: Composer): String = composeCall(composer) { stringResource(id) }
