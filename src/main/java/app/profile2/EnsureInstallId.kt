/*
 * Stores a random UUID as the device id only when none is stored or it is empty.
 */
package app.profile2

import java.util.UUID

suspend fun PreferencesEditor.ensureInstallId() {
    if (get(ProfileRepository.uniqueDeviceIdKey).isNullOrEmpty()) {
        set(ProfileRepository.uniqueDeviceIdKey, UUID.randomUUID().toString())
    }
}
