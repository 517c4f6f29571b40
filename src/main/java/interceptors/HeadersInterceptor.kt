/*
 * Stamps every outgoing request with fixed client headers plus language, device ID and, when
 * tokenEnabled is set, an auth token. Those three values are read from ProfileRepository flows
 * with runBlocking, so the calling OkHttp thread waits for them before the request proceeds.
 */
package interceptors

import android.os.Build
import app.profile2.ProfileRepository
import app.telemetry.LanguageDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class HeadersInterceptor(
    private val dataStoreHelper: ProfileRepository,
) : Interceptor {

    /**
     * Read on each request, so changing it affects later calls without rebuilding the interceptor.
     */
    var tokenEnabled: Boolean = false

    private val userAgent = String.format(
        "AppClient/%s (%s; Android %s)", "1.2.2", Build.MODEL, Build.VERSION.RELEASE
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val language = runBlocking(Dispatchers.IO) { dataStoreHelper.language.firstOrNull()?.code ?: LanguageDefaults.defaultLanguageCode }
        val requestBuilder = (chain as RealInterceptorChain).request().newBuilder()
        requestBuilder.header("version", "1.2.2")
        requestBuilder.method(chain.request().method, chain.request().body)

        runBlocking(Dispatchers.IO) {
            if (tokenEnabled) {
                // Sends the literal "EMPTY" when no token is available from the flow.
                requestBuilder.header("token", dataStoreHelper.authToken.firstOrNull() ?: "EMPTY")
            }
            // Waits for the first non-null ID, and throws if the flow completes without one.
            requestBuilder.header("uuid", dataStoreHelper.uniqueDeviceId.filterNotNull().first())
        }

        requestBuilder.header("GeoIp-Region-Name", "UA")
        requestBuilder.header("device", "ANDROID")
        requestBuilder.header("project", "casino")
        requestBuilder.header("language", language)
        requestBuilder.header("accept", "application/json")
        requestBuilder.header("GeoIp-Country-Code", "UA")
        requestBuilder.header("User-Agent", userAgent)

        return chain.proceed(requestBuilder.build())
    }
}
