/*
 * Writes the string to the repository's internal preferences store through SetSavedValueAction,
 * suspending until the DataStore edit completes.
 */
package app.startup

import androidx.datastore.preferences.core.edit
import app.profile2.SetSavedValueAction
import ua.pelrenor.AppPelreNor

suspend fun AppPelreNor.saveValue(value: String) {
    val repository = profileRepositoryLazy.value
    with(repository) {
        getInternalStore(appContext).edit(SetSavedValueAction(value))
    }
}
