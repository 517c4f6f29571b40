// Bridge: the shrunk build's merged static facade E4.v_2 — its DataStore key and kotlinx-coroutines members.
package E4

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

object v_2 {
    /** stringPreferencesKey(name). */
    @JvmStatic
    fun K6(name: String): Preferences.Key<String> = stringPreferencesKey(name)

    /** longPreferencesKey(name). */
    @JvmStatic
    fun r5(name: String): Preferences.Key<Long> = longPreferencesKey(name)

    /** flow(block). */
    @JvmStatic
    fun <T> F6(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)

    /** The app's route builder (destinations.buildRoute). */
    @JvmStatic
    fun k1(route: String, args: Array<out Pair<String, Any?>>): String = destinations.buildRoute(route, args)
}
