/*
 * Gson reads one section entry from JSON into this class; only route is declared non-null.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class SectionType(
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("id") val id: Long?,
    @SerializedName("img") val img: String?,
    @SerializedName("route") val route: String
)
