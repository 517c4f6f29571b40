/*
 * Holds sport bonus figures, and every field is a non-null Kotlin type.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The numeric fields use mixed types: balance is Double, sumToPlay is Float, and both progress
 * values are Int.
 */
data class SportBonus(
    @SerializedName("balance")val balance: Double,
    @SerializedName("exist")val exist: Boolean,
    @SerializedName("progressPercent")val progressPercent: Int,
    @SerializedName("progressSum")val progressSum: Int,
    @SerializedName("sumToPlay")val sumToPlay: Float
)
