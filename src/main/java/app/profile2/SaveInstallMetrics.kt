/*
 * Stores already-serialized install metrics JSON, which collector type 1 decodes.
 */
package app.profile2

suspend fun PreferencesEditor.saveInstallMetrics(json: String) {
    set(ProfileRepository.installMetricsKey, json)
}
