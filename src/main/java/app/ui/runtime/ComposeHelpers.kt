// Bridge: the shrunk build's invented name ComposeHelpers for a merged static facade over Compose runtime and ui.res.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import bridge.composeCall

object ComposeHelpers {
    /** stringResource(id) */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composeCall(composer) { stringResource(id) }

    /** colorResource(id), as the packed colour value */
    @JvmStatic
    fun colorResource(id: Int, composer: Composer): Long = composeCall(composer) { colorResource(id) }.value.toLong()

    /** Updater.set(composer, value, block) */
    @JvmStatic
    fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, Unit>) {
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }

    /** invalidApplier() */
    @JvmStatic
    fun invalidApplier() {
        androidx.compose.runtime.invalidApplier()
    }

    /** composeRuntimeError(message) */
    @JvmStatic
    fun composeRuntimeError(message: String): Nothing = androidx.compose.runtime.composeRuntimeError(message)
}
