// Bridge: the shrunk build's invented name ComposeHelpers for a merged static facade over Compose runtime and ui.res; hands on to L.t_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.runtime

import androidx.compose.runtime.Composer
import L.t_2

object ComposeHelpers {
    /** stringResource(id) */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = t_2.x1(id, composer)

    /** colorResource(id), as the packed colour value */
    @JvmStatic
    fun colorResource(id: Int, composer: Composer): Long = t_2.X(id, composer)

    /** Updater.set(composer, value, block) */
    @JvmStatic
    fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, Unit>) = t_2.r1(composer, value, block)

    /** invalidApplier() */
    @JvmStatic
    fun invalidApplier() = t_2.H0()

    /** composeRuntimeError(message) */
    @JvmStatic
    fun composeRuntimeError(message: String): Nothing = androidx.compose.runtime.composeRuntimeError(message)
}
