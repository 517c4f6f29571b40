// Bridge: the shrunk build's names for DataStore<Preferences>.edit and MutablePreferences.set.
package I0

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** DataStore<Preferences>.edit(transform). */
suspend fun DataStore<Preferences>.n(transform: suspend (MutablePreferences) -> Unit): Preferences = edit(transform)

/** MutablePreferences.set(key, value). */
fun <T> MutablePreferences.c(key: Preferences.Key<T>, value: T) {
    set(key, value)
}
