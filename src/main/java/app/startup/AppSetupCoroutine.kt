/*
 * Reads the stored profile and device id, looks up the advertising id, fills the AppConfig fields
 * and then initializes it. Both flows are read with first, so this suspends until each emits once.
 */
package app.startup

import app.device.info.AppConfig
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ua.pelrenor.AppPelreNor

suspend fun AppPelreNor.appSetupCoroutine() {
    val activator = AppConfig
    val appContext = applicationContext
    val profile = profileRepositoryLazy.value.profile.first()
    // A missing profile gives player id 0.
    val playerId = profile?.playerId ?: 0L

    val uniqueDeviceId = profileRepositoryLazy.value.uniqueDeviceId.first() ?: ""

    // Stays Unknown if the lookup throws or returns a null id.
    var advertisingId = "Unknown"
    try {
        val id = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).id
        if (id != null) {
            advertisingId = id
        }
    } catch (e: Exception) {
    }

    with(activator) {
        crashReportingEnabled = false
        deviceId = uniqueDeviceId
        this.playerId = playerId
        context = appContext
        versionCode = 23
        versionName = "1.2.2"
        this.advertisingId = advertisingId
        baseUrl = "s.stats.example/"
        logLevel = HttpLoggingInterceptor.Level.NONE
        // logLevel is assigned just above, so the interceptor logs at NONE.
        httpClient = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = logLevel
            })
            .build()
    }
    // Runs only after every field above is assigned.
    AppConfig.initialize()
}
