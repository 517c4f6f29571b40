// Stand-in for Play services' advertising id client (not served here): answers as a device without Play services, with no id.
package com.google.android.gms.ads.identifier

import android.content.Context

class AdvertisingIdClient {
    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    companion object {
        @JvmStatic
        fun getAdvertisingIdInfo(context: Context): Info = Info(null, true)
    }
}
