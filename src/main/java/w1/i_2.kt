// Bridge: the shrunk build's name for DataStore<Preferences> (b = data).
package w1

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

typealias i_2 = DataStore<Preferences>

fun DataStore<Preferences>.b(): Flow<Preferences> = data
