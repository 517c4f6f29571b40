/*
 * Reports device facts for telemetry: whether a CookieManager can be obtained, and the screen
 * size.
 */
package app.telemetry

import android.content.Context
import android.webkit.CookieManager

object DeviceInfo {

    val hasCookieManager = try {
        CookieManager.getInstance()
        true
    } catch (ignored: Exception) { false }

    fun getScreenSize(context: Context): String {
        val metrics = context.resources.displayMetrics
        // Height comes first, for example 2400 x 1080.
        return "${metrics.heightPixels} x ${metrics.widthPixels }"
    }
}
