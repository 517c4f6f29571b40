package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so a missing JSON key leaves them null.
 */
data class ToggleResult(
    @SerializedName("playerID") val playerId: Long?,
    @SerializedName("subscription") val subscription: Boolean?
)
