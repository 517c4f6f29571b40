// Bridge: the shrunk build's merged static facade I0.k_2 — its lifecycle (viewModelScope) and DataStore (preferencesDataStore) members.
package I0

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.preferencesDataStoreFile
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
    ): ReadOnlyProperty<Context, DataStore<Preferences>> {
        val delegate = preferencesDataStore(name, if (mask and 2 != 0) null else corruptionHandler)
        // DataStore 1.1.1 reads without its lock while a write holds it; a read that races the very first write
        // (the file not there yet, then renamed into place) fails with FileNotFoundException. An empty file is an
        // empty preferences map, so the file is made before the store is first handed out.
        return ReadOnlyProperty { context, property ->
            context.preferencesDataStoreFile(name).run { if (!exists()) { parentFile?.mkdirs(); createNewFile() } }
            delegate.getValue(context, property)
        }
    }
}

/** The delegate's getValue. */
fun ReadOnlyProperty<Context, DataStore<Preferences>>.r(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
    getValue(thisRef, property)
