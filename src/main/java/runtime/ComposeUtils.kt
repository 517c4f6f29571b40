// Bridge: the shrunk build's invented name ComposeUtils for a merged static facade over Compose runtime and ui.res.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import bridge.composeCall

object ComposeUtils {
    /** colorResource(id), as the packed colour value */
    @JvmStatic
    fun colorResource(id: Int, composer: Composer): Long = composeCall(composer) { colorResource(id) }.value.toLong()

    /** stringResource(id) */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composeCall(composer) { stringResource(id) }

    /** Updater.set(composer, value, block) */
    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, block: Function2<*, *, Unit>) {
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }

    /** updateChangedFlags(flags) */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = bridge.RuntimeCalls.updateChangedFlags(flags)

    /** updateChangedFlags(flags) */
    @JvmStatic
    fun adjustFlags(flags: Int): Int = bridge.RuntimeCalls.updateChangedFlags(flags)

    /** invalidApplier() */
    @JvmStatic
    fun invalidApplier() {
        androidx.compose.runtime.invalidApplier()
    }
}
