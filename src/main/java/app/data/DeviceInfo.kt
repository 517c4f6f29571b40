// App class: what a registration sends about this install: the device key (the install's id, which ProfileRepository gives it at start) and the install metrics.
package app.data

import app.profile2.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import ua.pelrenor.data.network.retrofit.dto.response.InstallMetricsResult

class DeviceInfo(private val profile: ProfileRepository) {
    /** Emits only once the id is stored. */
    val deviceKey: Flow<String> get() = profile.uniqueDeviceId.filterNotNull()

    val installMetrics: Flow<InstallMetricsResult?> get() = profile.installMetrics
}
