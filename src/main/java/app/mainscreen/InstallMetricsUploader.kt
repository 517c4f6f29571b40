/*
 * Serializes the install metrics to JSON with Gson, saves that string in the profile repository,
 * then sets the owner's loadingState2 to false.
 */
package app.mainscreen

internal class InstallMetricsUploader(
    private val owner: app.mainscreen.MainViewModel,
    private val metrics: ua.pelrenor.data.network.retrofit.dto.response.InstallMetricsResult,
) {
    public suspend fun upload() {
        val repository: app.profile2.ProfileRepository = owner.authRepository.profile
        val payload: String = com.google.gson.Gson().toJson(metrics)
        repository.saveInstallMetrics(payload)
        owner.loadingState2.value = false
    }
}
