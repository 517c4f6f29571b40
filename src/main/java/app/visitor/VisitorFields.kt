/*
 * Gson model that maps the JSON keys id, display_name and info to string properties.
 */
package app.visitor

import com.google.gson.annotations.SerializedName

data class VisitorFields(
    @SerializedName("id")
    val id: String,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("info")
    val info: String
)
