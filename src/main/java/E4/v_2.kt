// Bridge: the shrunk build's merged static facade E4.v_2 — its DataStore key and kotlinx-coroutines members.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package E4

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.CoroutineContext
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

    /** withContextUndispatched(newContext, value, countOrElement, block). */
    @JvmStatic
    suspend fun <T, V> g7(newContext: CoroutineContext, value: V, countOrElement: Any?, block: suspend (V) -> T): T =
        kotlinx.coroutines.flow.internal.withContextUndispatched(newContext, value, countOrElement, block)

    /** IntSize(width, height), as its packed value. */
    @JvmStatic
    fun c0(width: Int, height: Int): Long = androidx.compose.ui.unit.IntSize(width, height).packedValue
}
