/*
 * Stores already-serialized profile JSON, which collector type 4 decodes.
 */
package app.profile2

suspend fun PreferencesEditor.saveProfile(json: String) {
    set(ProfileRepository.profileKey, json)
}
