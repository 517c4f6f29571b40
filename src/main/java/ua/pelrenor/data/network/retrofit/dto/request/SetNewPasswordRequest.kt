package ua.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.TimeZone

/**
 * Запрос на установку нового пароля
 */
class SetNewPasswordRequest(
    @SerializedName("hash")
    val hash: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("passwordCopy")
    val password2: String,

    @SerializedName("fcmToken")
    val fcmToken: String,

    @SerializedName("screenSize")
    val screenSize: String,

    @SerializedName("fpSessionId")
    val fpSessionId: String,
) {
    // Hour offset of the default time zone, "0" if it cannot be parsed
    @SerializedName("timezone")
    val timezone: String = try {
        // The short name in effect now is used. "GMT+03:00" gives "+03", then 3, so "3" is sent. A
        // half-hour zone "GMT+05:30" gives "5". A bare "GMT" or a lettered abbreviation fails
        // toInt and falls back to "0".
        TimeZone
            .getDefault()
            .let { it.getDisplayName(it.inDaylightTime(Date()), TimeZone.SHORT) }
            .replace("GMT", "")
            .split(":")[0]
            .toInt()
            .toString()
    } catch (e: Exception) {
        "0"
    }
}
