// App class: the edits of the profile stores run as DataStore transforms: kind 2 gives the install an id once (ensureInstallId).
package app.profile2

class PreferencesEditAction(
    private val kind: Int,
    private val value: String?,
) : suspend (PreferencesEditor) -> Unit {
    override suspend fun invoke(preferences: PreferencesEditor) {
        when (kind) {
            2 -> preferences.ensureInstallId()
            else -> Unit
        }
    }
}

/** Stores the FCM token AppInitializer receives. */
class SetSavedValueAction(
    private val value: String,
) : suspend (PreferencesEditor) -> Unit {
    override suspend fun invoke(preferences: PreferencesEditor) {
        preferences[ProfileRepository.fcmTokenKey] = value
    }
}
