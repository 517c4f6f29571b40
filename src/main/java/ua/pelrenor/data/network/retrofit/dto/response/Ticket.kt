/*
 * Gson fills this model from JSON: an expiry kept as a Long, plus two Ints.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class Ticket(
    @SerializedName("expireDateUnix") val expireDateUnix: Long,
    @SerializedName("number") val number: Int,
    @SerializedName("position") val position: Int
)
