/*
 * Gson model of a visitor: its fields under "fields" and a hash.
 */
package app.visitor

import com.google.gson.annotations.SerializedName

data class RoxVisitor(
    @SerializedName("fields")
    val visitorFields: VisitorFields,
    @SerializedName("hash")
    val hash: String,
)
