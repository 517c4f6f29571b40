package ua.pelrenor.data.network.retrofit.dto.request

import java.util.Date
import java.util.TimeZone

import o4.b_2

import ua.pelrenor.data.network.retrofit.dto.response.InstallMetricsResult

/**
 * Base registration request with shared fields.
 */
sealed class RegistrationRequest(
    @b_2("subscribe") val subscribeToPromo: Boolean,
    @b_2("fcmToken") val fcmToken: String,
    @b_2("screenSize") val screenSize: String,
    @b_2("project") val project: String,
) {
    // Hour offset of the default time zone, "0" if it cannot be parsed
    @b_2("timezone")
    private val timezone: String = try {
        // Short name for the current date, e.g. "GMT+03:00" gives "3"; minutes are dropped, and a name
        // without a numeric offset falls back to "0".
        TimeZone.getDefault().let { it.getDisplayName(it.inDaylightTime(Date()), TimeZone.SHORT) }
            .replace("GMT", "").split(":")[0].toInt().toString()
    } catch (_: Exception) { "0" }

    @b_2("streamId") private var streamId: String? = null
    @b_2("source")   private var source: String?   = null
    @b_2("mgapp")    private var mgapp: String?    = ""

    @b_2("subId1")   private var subId1: String? = ""
    @b_2("subId2")   private var subId2: String? = ""
    @b_2("subId3")   private var subId3: String? = ""
    @b_2("subId4")   private var subId4: String? = ""
    @b_2("subId5")   private var subId5: String? = ""

    @b_2("fpSessionId") private var fpSessionId: String? = null

    /**
     * Fills the tracking fields; non-empty install metrics values take
     * precedence over the given stream id and sub id 5.
     */
    fun applyParams(afStreamId: String, afSubId5: String, installMetrics: InstallMetricsResult?, sessionId: String) {
        // After this call every tracking field is non-null.
        fpSessionId = sessionId
        // An empty install metrics value counts as absent here, unlike the fields below, which
        // fall back only when null.
        streamId = if (!installMetrics?.streamId.isNullOrEmpty()) installMetrics?.streamId else afStreamId
        subId5 = if (!installMetrics?.subId5.isNullOrEmpty()) installMetrics?.subId5 else afSubId5
        source = installMetrics?.source ?: ""
        mgapp = installMetrics?.mgapp ?: ""
        subId1 = installMetrics?.subId1 ?: ""
        subId2 = installMetrics?.subId2 ?: ""
        subId3 = installMetrics?.subId3 ?: ""
        subId4 = installMetrics?.subId4 ?: ""
    }
}
