// Bridge: the shrunk build's invented name ComposeUtils for a merged static facade over Compose runtime and ui.res; hands on to L.t_2.
package runtime

import androidx.compose.runtime.Composer
import L.t_2

object ComposeUtils {
    /** colorResource(id), as the packed colour value */
    @JvmStatic
    fun colorResource(id: Int, composer: Composer): Long = t_2.X(id, composer)

    /** stringResource(id) */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = t_2.x1(id, composer)

    /** Updater.set(composer, value, block) */
    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, block: Function2<*, *, Unit>) = t_2.r1(composer, value, block)

    /** updateChangedFlags(flags) */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = t_2.E1(flags)

    /** updateChangedFlags(flags) */
    @JvmStatic
    fun adjustFlags(flags: Int): Int = t_2.E1(flags)

    /** invalidApplier() */
    @JvmStatic
    fun invalidApplier() = t_2.H0()
}
