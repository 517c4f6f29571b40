package ua.pelrenor.data.network.retrofit.dto.request

import java.util.Date
import java.util.TimeZone

import o4.b_2

/**
 * timezone is not a constructor parameter; it is read from the device default zone once, when the
 * object is built.
 */
class AuthRequest(
    @b_2("login") val login: String,
    @b_2("password") val password: String,
    @b_2("fcmToken") val fcmToken: String,
    @b_2("screenSize") val screenSize: String,
    @b_2("fpSessionId") val fpSessionId: String
) {
    // Hour offset taken from the short zone name (e.g. "GMT+03:00" -> "3"), "0" when it can't be parsed
    @b_2("timezone") val timezone: String = try {
        // Short style (0) with the name in effect now; minutes are dropped ("GMT+05:30" gives "5"), and
        // a lettered short name falls to "0".
        TimeZone.getDefault().let { it.getDisplayName(it.inDaylightTime(Date()), 0) }.replace("GMT", "").split(":")[0].toInt().toString()
    } catch (e: Exception) { "0" }
}
