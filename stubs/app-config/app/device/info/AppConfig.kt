// Stand-in for the stats/fingerprint SDK's configuration object (not served here): keeps the settings AppSetupCoroutine gives it; initialize() only logs them.
package app.device.info

import android.content.Context
import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object AppConfig {
    var crashReportingEnabled = false
    var deviceId = ""
    var playerId = 0L
    var context: Context? = null
    var versionCode = 0
    var versionName = ""
    var advertisingId = ""
    var baseUrl = ""
    var logLevel = HttpLoggingInterceptor.Level.NONE
    var httpClient: OkHttpClient? = null
    var initialized = false
        private set

    /** The fingerprint session id a registration carries (one per process here). */
    private val sessionId = java.util.UUID.randomUUID().toString()

    fun buildInfo(): String = sessionId

    /** A registration opened a player's session; only logged here. */
    fun sessionStarted() {
        Log.d("AppConfig", "session started: $sessionId")
    }

    /** The device's system as the SDK names it (the login sends it as its fpSessionId). */
    fun getCurrentOS(): String = "Android ${android.os.Build.VERSION.RELEASE}"

    fun initialize() {
        initialized = true
        Log.d("AppConfig", "initialized: device $deviceId, player $playerId, version $versionName ($versionCode), ad id $advertisingId")
    }
}
