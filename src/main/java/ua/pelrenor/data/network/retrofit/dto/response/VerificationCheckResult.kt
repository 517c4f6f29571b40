package ua.pelrenor.data.network.retrofit.dto.response

import serialization.FieldName

/**
 * availableVerificationTypes is read from the "availabilities" key. Renaming the property is
 * harmless, but changing the key stops it matching the payload.
 */
data class VerificationCheckResult(
    @FieldName("available")
    val available: Boolean?,
    @FieldName("declineReasons")
    val declineReasons: List<String>?,
    @FieldName("declineStatusCode")
    val declineStatusCode: Int?,
    @FieldName("accountVerificationStatus")
    val accountVerificationStatus: Int?,
    @FieldName("lastUpdate")
    val lastUpdate: String?,
    @FieldName("nextTryAfter")
    val nextTryAfter: Double?,
    @FieldName("taxIdChecked")
    val taxIdChecked: Boolean?,
    @FieldName("totalTriesLeft")
    val totalTriesLeft: Int?,
    @FieldName("availabilities")
    val availableVerificationTypes: List<VerificationType>?
)
