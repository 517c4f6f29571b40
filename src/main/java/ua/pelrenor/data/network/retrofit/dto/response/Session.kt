/*
 * Describes one login session as Gson reads it; every field may be null.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * createdUnix keeps the raw Long from JSON, with no conversion to a date.
 */
data class Session(
    @SerializedName("ip") val ip: String?,
    @SerializedName("device") val device: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("createdUnix") val createdUnix: Long?,
    @SerializedName("online") val online: Boolean?
)
