// Bridge: the shrunk build's merged static facade I0.k_2 — its lifecycle (viewModelScope) and DataStore (preferencesDataStore) members.
package I0

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

object k_2 {
    /** viewModelScope. */
    @JvmStatic
    fun v(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** preferencesDataStore$default: bit 2 = corruptionHandler; produceMigrations and scope always take their defaults. */
    @JvmStatic
    fun E(
        name: String,
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
        mask: Int,
    ): ReadOnlyProperty<Context, DataStore<Preferences>> =
        preferencesDataStore(name, if (mask and 2 != 0) null else corruptionHandler)
}

/** The delegate's getValue. */
fun ReadOnlyProperty<Context, DataStore<Preferences>>.r(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
    getValue(thisRef, property)
