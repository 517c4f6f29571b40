/*
 * Gson request body that sends one boolean under the key subscribe.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class ToggleRequest(
    @SerializedName("subscribe")
    val subscribe: Boolean,
)
