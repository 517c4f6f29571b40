/*
 * Stores already-serialized recovery info JSON, which collector type 0 decodes.
 */
package app.profile2

suspend fun PreferencesEditor.saveRecoveryByPhoneInfo(json: String) {
    set(ProfileRepository.recoveryInfoKey, json)
}
