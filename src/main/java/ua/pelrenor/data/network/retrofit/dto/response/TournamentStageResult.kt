/*
 * Carries a stage subtitle and description from JSON; either may be null.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class TournamentStageResult (
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("description")
    val description: String?
)
