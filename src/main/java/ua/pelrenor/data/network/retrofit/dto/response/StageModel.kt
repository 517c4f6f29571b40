/*
 * Describes one stage read from JSON, and every field is nullable.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * status stays a raw Int and prizeFundVariable a String, both taken from JSON as they are.
 */
data class StageModel(
    @SerializedName("id")val id: Long?,
    @SerializedName("stageName")val stageName: String?,
    @SerializedName("status")val status: Int?,
    @SerializedName("timeStart")val timeStart: Long?,
    @SerializedName("timeEnd")val timeEnd: Long?,
    @SerializedName("prizeFundVariable")val prizeFundVariable: String?
)
