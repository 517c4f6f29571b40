/*
 * Holds the server's answer on account verification: an availability flag, decline reasons and
 * code, the status, timing and tries left, and the allowed verification types.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "availabilities" is read into availableVerificationTypes, and every field is
 * nullable.
 */
data class VerificationCheckResult(
    @SerializedName("available")
    val available: Boolean?,
    @SerializedName("declineReasons")
    val declineReasons: List<String>?,
    @SerializedName("declineStatusCode")
    val declineStatusCode: Int?,
    @SerializedName("accountVerificationStatus")
    val accountVerificationStatus: Int?,
    @SerializedName("lastUpdate")
    val lastUpdate: String?,
    @SerializedName("nextTryAfter")
    val nextTryAfter: Double?,
    @SerializedName("taxIdChecked")
    val taxIdChecked: Boolean?,
    @SerializedName("totalTriesLeft")
    val totalTriesLeft: Int?,
    @SerializedName("availabilities")
    val availableVerificationTypes: List<VerificationType>?
)
