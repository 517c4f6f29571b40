/*
 * Gson response with one nullable status flag, null when the key is absent.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class Auth2FaResult(
    @SerializedName("status")
    val status: Boolean?,
)
